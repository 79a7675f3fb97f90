package app.assumptions;

import com.lanvitor.assumptions.AssumptionsApp;
import com.lanvitor.assumptions.data.AssumptionsRepository;

public final class ViewModelFactory implements androidx.lifecycle.N_2 {
    public final AssumptionsApp app;

    public ViewModelFactory(AssumptionsApp assumptionsApp) {
        this.app = assumptionsApp;
    }

    @Override // androidx.lifecycle.N_2
    public final androidx.lifecycle.L_2 a(Class cls) {
        AssumptionsRepository assumptionsRepository = this.app.repository;
        if (assumptionsRepository != null) {
            return new AssumptionsViewModel(assumptionsRepository);
        }
        S1.k_2.i("repository");
        throw null;
    }
}

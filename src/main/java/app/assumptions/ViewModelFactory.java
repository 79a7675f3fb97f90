/*
 * Creates the view model from the repository held by the application object. create returns an
 * AssumptionsViewModel cast to T, whatever class is requested. When the app's repository field is
 * still null, it throws an uninitialized-property error naming "repository".
 */
package app.assumptions;

import com.lanvitor.assumptions.AssumptionsApp;
import com.lanvitor.assumptions.data.AssumptionsRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final AssumptionsApp app;

    public ViewModelFactory(AssumptionsApp assumptionsApp) {
        this.app = assumptionsApp;
    }

    @Override // ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        AssumptionsRepository assumptionsRepository = this.app.repository;
        if (assumptionsRepository != null) {
            return (T) new AssumptionsViewModel(assumptionsRepository);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }
}

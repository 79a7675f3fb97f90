package app.assumptions;

import com.lanvitor.assumptions.data.AssumptionsRepository;
import app.emotion.WheelState;

public final class AssumptionsViewModel extends androidx.lifecycle.L_2 {
    public final d2.q_2 emotionsFlow;
    public final d2.q_2 expectationsFlow;
    public final d2.F selectedStore;
    public final d2.F sectionStore;
    public final d2.F draftFormStore;
    public final d2.F wheelHitStore;
    public boolean started;
    public final AssumptionsRepository repository;

    public AssumptionsViewModel(AssumptionsRepository assumptionsRepository) {
        super();
        S1.k_2.e(assumptionsRepository, "repository");
        this.repository = assumptionsRepository;
        // Both flows are tied to this view model through G_2.g(this), with the same sharing
        // setting and the same initial value.
        d2.e_2 emotions = assumptionsRepository.emotions();
        l1.a_2 scope = androidx.lifecycle.G_2.g(this);
        d2.C_2 sharing = d2.y_2.a(2);
        G1.w_2 emptyList = G1.w_2.d;
        this.emotionsFlow = d2.v_2.h(emotions, scope, sharing, emptyList);
        this.expectationsFlow = d2.v_2.h(assumptionsRepository.expectations(), androidx.lifecycle.G_2.g(this), d2.y_2.a(2), emptyList);
        this.sectionStore = d2.v_2.b(SectionTab.Emotions);
        this.draftFormStore = d2.v_2.b(new WheelState());
        // wheelHitStore and selectedStore start as null, so readers must handle null before the
        // first hit or selection.
        this.wheelHitStore = d2.v_2.b(null);
        this.selectedStore = d2.v_2.b(null);
    }

    /**
     * Writes the chosen tab into sectionStore, which starts at SectionTab.Emotions.
     */
    public final void selectSection(SectionTab sectionTab) {
        S1.k_2.e(sectionTab, "section");
        d2.F store = this.sectionStore;
        store.getClass();
        store.i(null, sectionTab);
    }
}

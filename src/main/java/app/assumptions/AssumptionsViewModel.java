package app.assumptions;

import com.lanvitor.assumptions.data.AssumptionsRepository;
import app.emotion.WheelState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class AssumptionsViewModel extends ViewModel {
    public final StateFlow emotionsFlow;
    public final StateFlow expectationsFlow;
    public final MutableStateFlow selectedItemState;
    public final MutableStateFlow sectionStore;
    public final MutableStateFlow wheelState;
    public final MutableStateFlow draftState;
    public boolean started;
    /** Set while a save runs; the save jobs clear it when they end, whatever the outcome. */
    public boolean isSaving;
    public final AssumptionsRepository repository;

    public AssumptionsViewModel(AssumptionsRepository assumptionsRepository) {
        super();
        Intrinsics.checkNotNullParameter(assumptionsRepository, "repository");
        this.repository = assumptionsRepository;
        // Both flows are tied to this view model through its viewModelScope, with the same sharing
        // setting and the same initial value.
        Flow emotions = assumptionsRepository.emotions();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted sharing = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        List emptyList = CollectionsKt.emptyList();
        this.emotionsFlow = FlowKt.stateIn(emotions, scope, sharing, emptyList);
        this.expectationsFlow = FlowKt.stateIn(assumptionsRepository.expectations(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), emptyList);
        this.sectionStore = StateFlowKt.MutableStateFlow(SectionTab.Emotions);
        this.wheelState = StateFlowKt.MutableStateFlow(new WheelState());
        // draftState and selectedItemState start as null, so readers must handle null before the
        // first hit or selection.
        this.draftState = StateFlowKt.MutableStateFlow(null);
        this.selectedItemState = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Writes the chosen tab into sectionStore, which starts at SectionTab.Emotions.
     */
    public final void selectTab(SectionTab sectionTab) {
        Intrinsics.checkNotNullParameter(sectionTab, "section");
        this.sectionStore.setValue(sectionTab);
    }
}

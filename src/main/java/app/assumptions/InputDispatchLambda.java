package app.assumptions;

import androidx.lifecycle.ViewModelKt;

import app.emotion.DyadHit;
import app.emotion.EmotionCatalog;
import app.emotion.Emotion;
import app.emotion.EmotionFamily;
import app.emotion.Expectation;
import app.emotion.HitTarget;
import app.emotion.HubHit;
import app.emotion.MissingPart;
import app.emotion.PrimaryBandHit;
import app.emotion.QuadrantSelection;
import app.emotion.ScoreRange;
import app.emotion.WheelState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

/**
 * Function reference shared by many callbacks. caseIndex picks the branch, and receiver is the
 * bound object, cast to the type that branch expects. Every branch returns Unit.
 */
public final class InputDispatchLambda extends FunctionReferenceImpl implements Function1 {
    public final int caseIndex;

    public InputDispatchLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.caseIndex = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (this.caseIndex) {
            // Cases 0 to 2 all forward the tab to selectTab.
            case 0:
                SectionTab sectionTab = (SectionTab) obj;
                Intrinsics.checkNotNullParameter(sectionTab, "p0");
                ((AssumptionsViewModel) obj2).selectTab(sectionTab);
                return unit;
            case 1:
                SectionTab sectionTab2 = (SectionTab) obj;
                Intrinsics.checkNotNullParameter(sectionTab2, "p0");
                ((AssumptionsViewModel) obj2).selectTab(sectionTab2);
                return unit;
            case 2:
                SectionTab sectionTab3 = (SectionTab) obj;
                Intrinsics.checkNotNullParameter(sectionTab3, "p0");
                ((AssumptionsViewModel) obj2).selectTab(sectionTab3);
                return unit;
            case 3:
                HitTarget action = (HitTarget) obj;
                Intrinsics.checkNotNullParameter(action, "p0");
                AssumptionsViewModel viewModel = (AssumptionsViewModel) obj2;
                viewModel.getClass();
                MutableStateFlow stateFlow;
                Object expected;
                WheelState state;
                // The new state is recomputed from the latest value and retried whenever
                // compareAndSet fails because another writer changed the state in between.
                do {
                    stateFlow = viewModel.wheelState;
                    expected = stateFlow.getValue();
                    state = (WheelState) expected;
                    Intrinsics.checkNotNullParameter(state, "state");
                    // Reset drops the group, key and unlock count by starting from a fresh
                    // WheelState.
                    if (action.equals(HubHit.INSTANCE)) {
                        state = new WheelState();
                    } else {
                        Integer num = state.focusedIndex;
                        // A key is applied only while a group is selected and only if the catalog
                        // knows it. Otherwise the state is kept as is.
                        if (action instanceof DyadHit) {
                            if (num != null) {
                                String key = ((DyadHit) action).id;
                                if (EmotionCatalog.findEmotion(key) != null) {
                                    state = WheelState.copy(state, 0, key, 3);
                                }
                            }
                        } else {
                            if (!(action instanceof PrimaryBandHit)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            PrimaryBandHit indexAction = (PrimaryBandHit) action;
                            List list = EmotionCatalog.families;
                            int size = list.size();
                            int i = indexAction.index;
                            // A group or option index out of range leaves the state unchanged.
                            // Option indices run from 0 to 2.
                            if (i >= 0 && i < size) {
                                int i2 = indexAction.depth;
                                if (i2 >= 0 && i2 < 3) {
                                    // Moving to a different group restarts at one unlocked option
                                    // and picks that group's first option.
                                    if (num == null || num.intValue() != i) {
                                        state = new WheelState(Integer.valueOf(i), 1, ((Emotion) ((EmotionFamily) list.get(i)).bands.get(0)).id);
                                    } else {
                                        int i3 = state.revealedDepth;
                                        // The requested option is capped at the unlocked count, so
                                        // one action can unlock at most one more option. With
                                        // unlockedCount 1 and optionIndex 2, n2 is 1, which equals
                                        // the count, so the count rises to 2 and option 1 is
                                        // chosen. Since n2 can reach 2, each group needs at least
                                        // three options.
                                        int n2 = RangesKt.coerceIn(i2, 0, i3);
                                        if (n2 == i3 && i3 < 2) {
                                            i3++;
                                        }
                                        state = WheelState.copy(state, i3, ((Emotion) ((EmotionFamily) list.get(i)).bands.get(n2)).id, 1);
                                    }
                                }
                            }
                        }
                    }
                } while (!stateFlow.compareAndSet(expected, state));
                return unit;
            case 4:
                long longValue = ((Number) obj).longValue();
                AssumptionsViewModel viewModel2 = (AssumptionsViewModel) obj2;
                viewModel2.getClass();
                // Launched in the view model scope, so the task is cancelled together with the
                // view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmotionEntryTask(viewModel2, longValue, null));
                return unit;
            case 5:
                QuadrantSelection item = (QuadrantSelection) obj;
                Intrinsics.checkNotNullParameter(item, "p0");
                AssumptionsViewModel viewModel3 = (AssumptionsViewModel) obj2;
                viewModel3.getClass();
                MutableStateFlow selectedFlow;
                Object value2;
                do {
                    // The comparison is by identity: an equal but distinct item replaces the
                    // selection instead of clearing it.
                    selectedFlow = viewModel3.selectedItemState;
                    // selecting the current item again clears the selection
                } while (!selectedFlow.compareAndSet(value2 = selectedFlow.getValue(), (QuadrantSelection) value2 == item ? null : item));
                return unit;
            case 6:
                long longValue2 = ((Number) obj).longValue();
                AssumptionsViewModel assumptionsViewModel3 = (AssumptionsViewModel) obj2;
                assumptionsViewModel3.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(assumptionsViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpectationEntryTask(assumptionsViewModel3, longValue2, null));
                return unit;
            case 7:
                Expectation record = (Expectation) obj;
                Intrinsics.checkNotNullParameter(record, "p0");
                AssumptionsViewModel assumptionsViewModel4 = (AssumptionsViewModel) obj2;
                assumptionsViewModel4.getClass();
                // Only a record without a result opens a draft. A record with a result is ignored.
                // The draft starts with no score, an empty note and no edited fields.
                if (record.afterScore == null) {
                    assumptionsViewModel4.draftState.setValue(new ExpectationDraft(new StoredExpectation(record.id), record.eventText, record.expectedOutcome, null, "", SetsKt.emptySet()));
                    return unit;
                }
                return unit;
            case 8:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                AssumptionsViewModel assumptionsViewModel5 = (AssumptionsViewModel) obj2;
                assumptionsViewModel5.getClass();
                MutableStateFlow draftFlow;
                Object expected2;
                ExpectationDraft expectationDraft;
                // With no draft open the state stays null. Otherwise the event is replaced and
                // Event is added to editedFields.
                do {
                    draftFlow = assumptionsViewModel5.draftState;
                    expected2 = draftFlow.getValue();
                    expectationDraft = (ExpectationDraft) expected2;
                } while (!draftFlow.compareAndSet(expected2,
                        expectationDraft != null ? ExpectationDraft.copy(expectationDraft, str, null, null, null, SetsKt.plus(expectationDraft.editedFields, MissingPart.Event), 29) : null));
                return unit;
            case 9:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "p0");
                AssumptionsViewModel assumptionsViewModel6 = (AssumptionsViewModel) obj2;
                assumptionsViewModel6.getClass();
                MutableStateFlow draftFlow2;
                Object expected3;
                ExpectationDraft expectationDraft2;
                do {
                    draftFlow2 = assumptionsViewModel6.draftState;
                    expected3 = draftFlow2.getValue();
                    expectationDraft2 = (ExpectationDraft) expected3;
                } while (!draftFlow2.compareAndSet(expected3,
                        expectationDraft2 != null ? ExpectationDraft.copy(expectationDraft2, null, str2, null, null, SetsKt.plus(expectationDraft2.editedFields, MissingPart.Outcome), 27) : null));
                return unit;
            case 10:
                int intValue = ((Number) obj).intValue();
                AssumptionsViewModel assumptionsViewModel7 = (AssumptionsViewModel) obj2;
                assumptionsViewModel7.getClass();
                // An invalid score is dropped before the draft is touched. A valid one also adds
                // Score to editedFields.
                if (ScoreRange.isValidScore(intValue)) {
                    MutableStateFlow draftFlow3;
                    Object expected4;
                    ExpectationDraft expectationDraft3;
                    do {
                        draftFlow3 = assumptionsViewModel7.draftState;
                        expected4 = draftFlow3.getValue();
                        expectationDraft3 = (ExpectationDraft) expected4;
                    } while (!draftFlow3.compareAndSet(expected4,
                            expectationDraft3 != null
                            ? ExpectationDraft.copy(expectationDraft3, null, null, Integer.valueOf(intValue), null, SetsKt.plus(expectationDraft3.editedFields, MissingPart.Score), 23) : null));
                }
                return unit;
            case 11:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "p0");
                AssumptionsViewModel assumptionsViewModel8 = (AssumptionsViewModel) obj2;
                assumptionsViewModel8.getClass();
                MutableStateFlow draftFlow4;
                Object expected5;
                ExpectationDraft expectationDraft4;
                do {
                    draftFlow4 = assumptionsViewModel8.draftState;
                    expected5 = draftFlow4.getValue();
                    expectationDraft4 = (ExpectationDraft) expected5;
                } while (!draftFlow4.compareAndSet(expected5, expectationDraft4 != null ? ExpectationDraft.copy(expectationDraft4, null, null, null, str3, null, 47) : null));
                return unit;
            case 12:
            default:
                Throwable th = (Throwable) obj;
                ((Continuation) obj2).resumeWith(ResultKt.createFailure(th));
                return unit;
        }
    }
}

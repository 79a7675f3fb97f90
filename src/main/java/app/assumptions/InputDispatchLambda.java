/*
 * Routes single-argument UI callbacks to an AssumptionsViewModel, or, in the last branch, to a
 * Continuation, with caseIndex choosing the handler. Most branches change view-model state held in
 * MutableStateFlow fields through read, compute and compareAndSet loops, so a concurrent write
 * makes the loop recompute from the newer value instead of overwriting it. The wheel branch turns
 * hub, dyad and band hits into a new WheelState. The draft branches edit an ExpectationDraft and
 * record which parts were edited. Two branches launch coroutine tasks by id in the view model's
 * scope.
 */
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
    /**
     * Set once at construction. Values 0 to 11 pick a handler, and 12 or any other value falls
     * through to the branch that resumes a Continuation with a failure.
     */
    public final int caseIndex;

    /**
     * FunctionReferenceImpl keeps receiver as the bound object that invoke reads back. caseIndex
     * is the only extra state.
     */
    public InputDispatchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.caseIndex) {
            // Branches 0, 1 and 2 behave identically: each passes the tab to selectTab.
            case 0: {
                SectionTab sectionTab = (SectionTab) obj;
                Intrinsics.checkNotNullParameter(sectionTab, "p0");
                ((AssumptionsViewModel) receiver).selectTab(sectionTab);
                return unit;
            }
            case 1: {
                SectionTab sectionTab = (SectionTab) obj;
                Intrinsics.checkNotNullParameter(sectionTab, "p0");
                ((AssumptionsViewModel) receiver).selectTab(sectionTab);
                return unit;
            }
            case 2: {
                SectionTab sectionTab = (SectionTab) obj;
                Intrinsics.checkNotNullParameter(sectionTab, "p0");
                ((AssumptionsViewModel) receiver).selectTab(sectionTab);
                return unit;
            }
            case 3: {
                HitTarget hit = (HitTarget) obj;
                Intrinsics.checkNotNullParameter(hit, "p0");
                AssumptionsViewModel viewModel = (AssumptionsViewModel) receiver;
                // getClass() dereferences the receiver, so a null receiver fails here before the
                // loop starts.
                viewModel.getClass();
                MutableStateFlow stateFlow;
                Object expected;
                WheelState state;
                // Each pass rereads the current WheelState and rebuilds the replacement from it,
                // so a retry after a lost compareAndSet never works from a stale state.
                do {
                    stateFlow = viewModel.wheelState;
                    expected = stateFlow.getValue();
                    state = (WheelState) expected;
                    Intrinsics.checkNotNullParameter(state, "state");
                    // The hub resets the wheel: no family focused, no band revealed, nothing
                    // selected.
                    if (hit.equals(HubHit.INSTANCE)) {
                        state = new WheelState();
                    } else {
                        Integer focused = state.focusedIndex;
                        // A dyad is selected only while a family is focused and only if the
                        // catalog knows it. Otherwise the state is kept as is.
                        if (hit instanceof DyadHit) {
                            if (focused != null) {
                                String id = ((DyadHit) hit).id;
                                if (EmotionCatalog.findEmotion(id) != null) {
                                    // The trailing argument marks which fields keep their current
                                    // values. Here focus and revealed depth stay, only the
                                    // selected id changes, and the 0 is not used.
                                    state = WheelState.copy(state, 0, id, 3);
                                }
                            }
                        } else {
                            if (!(hit instanceof PrimaryBandHit)) {
                                // Any HitTarget other than hub, dyad or band throws out of the
                                // loop before compareAndSet, so the flow keeps its old value.
                                throw new NoWhenBranchMatchedException();
                            }
                            PrimaryBandHit bandHit = (PrimaryBandHit) hit;
                            List families = EmotionCatalog.families;
                            int size = families.size();
                            int familyIndex = bandHit.index;
                            // A family or band index out of range leaves the state unchanged.
                            // Band depths run from 0 to 2.
                            if (familyIndex >= 0 && familyIndex < size) {
                                int depth = bandHit.depth;
                                if (depth >= 0 && depth < 3) {
                                    // Moving to a different family restarts with one revealed band
                                    // and selects that family's first band.
                                    if (focused == null || focused.intValue() != familyIndex) {
                                        // The hit's depth is not used here. For example, a depth-2
                                        // hit on unfocused family 4 gives focus 4, revealed depth
                                        // 1 and band 0 selected.
                                        state = new WheelState(Integer.valueOf(familyIndex), 1, ((Emotion) ((EmotionFamily) families.get(familyIndex)).bands.get(0)).id);
                                    } else {
                                        int revealed = state.revealedDepth;
                                        // The requested band is capped at the revealed depth, so
                                        // one hit can reveal at most one more band. With
                                        // revealedDepth 1 and depth 2, band is 1, which equals
                                        // the revealed depth, so it rises to 2 and band 1 is
                                        // chosen. Since band can reach 2, each family needs at
                                        // least three bands.
                                        int band = RangesKt.coerceIn(depth, 0, revealed);
                                        // Once revealed is 2 it stays 2. For example, a depth-2
                                        // hit then selects band 2 and reveals nothing more.
                                        if (band == revealed && revealed < 2) {
                                            revealed++;
                                        }
                                        // Keeps the focused family and replaces both the revealed
                                        // depth and the selected band id.
                                        state = WheelState.copy(state, revealed, ((Emotion) ((EmotionFamily) families.get(familyIndex)).bands.get(band)).id, 1);
                                    }
                                }
                            }
                        }
                    }
                } while (!stateFlow.compareAndSet(expected, state));
                return unit;
            }
            case 4: {
                // No null check here, because the argument is unboxed directly. A null fails with
                // NullPointerException when longValue is called.
                long entryId = ((Number) obj).longValue();
                AssumptionsViewModel viewModel = (AssumptionsViewModel) receiver;
                viewModel.getClass();
                // Returns at once, and the task does its work later. Because it runs in
                // viewModelScope, it is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmotionEntryTask(viewModel, entryId, null));
                return unit;
            }
            case 5: {
                QuadrantSelection item = (QuadrantSelection) obj;
                Intrinsics.checkNotNullParameter(item, "p0");
                AssumptionsViewModel viewModel = (AssumptionsViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow selectedFlow;
                Object selected;
                // The comparison is by reference, so a different but equal QuadrantSelection
                // replaces the selection instead of clearing it.
                do {
                    selectedFlow = viewModel.selectedItemState;
                    // selecting the current item again clears the selection
                } while (!selectedFlow.compareAndSet(selected = selectedFlow.getValue(), selected == item ? null : item));
                return unit;
            }
            case 6: {
                long expectationId = ((Number) obj).longValue();
                AssumptionsViewModel viewModel = (AssumptionsViewModel) receiver;
                viewModel.getClass();
                // Same as the entry branch above, but it launches ExpectationEntryTask for an
                // expectation id.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpectationEntryTask(viewModel, expectationId, null));
                return unit;
            }
            case 7: {
                Expectation record = (Expectation) obj;
                Intrinsics.checkNotNullParameter(record, "p0");
                AssumptionsViewModel viewModel = (AssumptionsViewModel) receiver;
                viewModel.getClass();
                // Only a record that has no afterScore opens a draft. The draft gets the record's
                // id, event text and expected outcome, no score, an empty note and no edited
                // parts. A scored record leaves draftState untouched.
                if (record.afterScore == null) {
                    viewModel.draftState.setValue(new ExpectationDraft(new StoredExpectation(record.id), record.eventText, record.expectedOutcome, null, "", SetsKt.emptySet()));
                    return unit;
                }
                return unit;
            }
            case 8: {
                String event = (String) obj;
                Intrinsics.checkNotNullParameter(event, "p0");
                AssumptionsViewModel viewModel = (AssumptionsViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow draftFlow;
                Object expected;
                ExpectationDraft draft;
                // With no open draft the loop writes null back, so the edit is dropped. Otherwise
                // the event text is replaced and Event is added to editedFields, and adding a part
                // that is already present leaves the set unchanged.
                do {
                    draftFlow = viewModel.draftState;
                    expected = draftFlow.getValue();
                    draft = (ExpectationDraft) expected;
                } while (!draftFlow.compareAndSet(expected,
                        draft != null ? ExpectationDraft.copy(draft, event, null, null, null, SetsKt.plus(draft.editedFields, MissingPart.Event), 29) : null));
                return unit;
            }
            case 9: {
                String outcome = (String) obj;
                Intrinsics.checkNotNullParameter(outcome, "p0");
                AssumptionsViewModel viewModel = (AssumptionsViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow draftFlow;
                Object expected;
                ExpectationDraft draft;
                // Works like the event branch, but replaces the expected outcome and marks Outcome
                // as edited.
                do {
                    draftFlow = viewModel.draftState;
                    expected = draftFlow.getValue();
                    draft = (ExpectationDraft) expected;
                } while (!draftFlow.compareAndSet(expected,
                        draft != null ? ExpectationDraft.copy(draft, null, outcome, null, null, SetsKt.plus(draft.editedFields, MissingPart.Outcome), 27) : null));
                return unit;
            }
            case 10: {
                int score = ((Number) obj).intValue();
                AssumptionsViewModel viewModel = (AssumptionsViewModel) receiver;
                viewModel.getClass();
                // A score that fails ScoreRange.isValidScore is ignored and the draft is left as
                // is. The allowed range is defined there.
                if (ScoreRange.isValidScore(score)) {
                    MutableStateFlow draftFlow;
                    Object expected;
                    ExpectationDraft draft;
                    // Replaces only the score and adds Score to editedFields, keeping the event,
                    // outcome and note.
                    do {
                        draftFlow = viewModel.draftState;
                        expected = draftFlow.getValue();
                        draft = (ExpectationDraft) expected;
                    } while (!draftFlow.compareAndSet(expected,
                            draft != null
                            ? ExpectationDraft.copy(draft, null, null, Integer.valueOf(score), null, SetsKt.plus(draft.editedFields, MissingPart.Score), 23) : null));
                }
                return unit;
            }
            case 11: {
                String note = (String) obj;
                Intrinsics.checkNotNullParameter(note, "p0");
                AssumptionsViewModel viewModel = (AssumptionsViewModel) receiver;
                viewModel.getClass();
                MutableStateFlow draftFlow;
                Object expected;
                ExpectationDraft draft;
                // Replaces the note but leaves editedFields unchanged, so note edits never count
                // as an edited part.
                do {
                    draftFlow = viewModel.draftState;
                    expected = draftFlow.getValue();
                    draft = (ExpectationDraft) expected;
                } while (!draftFlow.compareAndSet(expected, draft != null ? ExpectationDraft.copy(draft, null, null, null, note, null, 47) : null));
                return unit;
            }
            case 12:
            default: {
                // The receiver here is a Continuation, and the throwable is passed as a failed
                // result, so the suspended caller gets it thrown where it resumes. Index 12 and
                // any unknown index both land here.
                Throwable error = (Throwable) obj;
                ((Continuation) receiver).resumeWith(ResultKt.createFailure(error));
                return unit;
            }
        }
    }
}

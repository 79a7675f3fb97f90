/*
 * Renders the body for whichever section is selected, inside the padding the caller supplies. Each
 * call reads the section from sectionState and picks a screen by its ordinal: 0 calls
 * WheelUi.emotionsScreen, 1 calls ExpectationsUi.expectationsScreen, 2 calls
 * UiHelpers.quadrantScreen, and any other ordinal throws. Before calling its screen, each branch
 * builds callback objects, or reuses them from the composition. Each callback carries the view
 * model and a method name with its signature, and is passed to the screen with the current state
 * values. The view model is the only value checked for change when deciding whether a callback
 * must be rebuilt.
 */
package app.assumptions;

import app.emotion.AssumptionReport;
import app.emotion.QuadrantSelection;
import app.emotion.WheelState;
import app.expectations.ExpectationsUi;
import app.ui.UiHelpers;
import app.wheel.WheelUi;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SectionContent implements Function3 {
    /**
     * The one object handed to changedInstance in every remember block and captured by every
     * callback. A different instance on a later call rebuilds every callback of the branch being
     * drawn.
     */
    public final AssumptionsViewModel viewModel;
    /**
     * Used only in branch 2, where it goes straight to quadrantScreen.
     */
    public final AssumptionReport report;
    /**
     * Its value is cast to SectionTab and ordinal() is called on it, so a null value throws
     * NullPointerException before any group opens.
     */
    public final State sectionState;
    public final State wheelState;
    public final State emotionsState;
    public final State expectationsState;
    /**
     * Cast to ExpectationDraft with no null check, so a null value is passed to expectationsScreen
     * as it is.
     */
    public final State draftState;
    /**
     * Read only in branch 2. Like the draft, it is passed on without a null check.
     */
    public final State quadrantSelectionState;

    /**
     * Stores the State holders themselves, not their values. invoke reads each value at call time,
     * so each call sees the section, lists and draft as they are at that moment.
     */
    public SectionContent(AssumptionsViewModel viewModel, AssumptionReport report, State sectionState, State wheelState, State emotionsState, State expectationsState, State draftState, State quadrantSelectionState) {
        this.viewModel = viewModel;
        this.report = report;
        this.sectionState = sectionState;
        this.wheelState = wheelState;
        this.emotionsState = emotionsState;
        this.expectationsState = expectationsState;
        this.draftState = draftState;
        this.quadrantSelectionState = quadrantSelectionState;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // The change mask from the caller. Only the bits covered by the masks 6 and 19 are
        // inspected.
        int changed = ((Number) obj3).intValue();
        // A null padding throws here, before the composer is touched.
        Intrinsics.checkNotNullParameter(padding, "padding");
        // When changed has neither bit 2 nor bit 4 set (mask 6), padding is checked here: 4 if
        // changed(padding) is true, else 2. Example: changed = 1 gives dirty = 5 or 3; a mask that
        // already carries bit 2 or 4 is kept as given.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed;
        // Skips only when dirty masked by 19 equals 18 and the composer is skipping. Example: dirty = 18 or 22
        // both mask to 18 and may skip; dirty = 19 masks to 19 and always draws.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The branch depends on enum position, not name. Reordering or inserting SectionTab
            // constants changes which screen each tab shows, and any constant at position 3 or
            // later reaches the throwing branch.
            int ordinal = ((SectionTab) this.sectionState.getValue()).ordinal();
            // Compared by identity with rememberedValue() in each remember block. A slot that
            // still holds this marker has never been filled.
            Object emptyValue = Composer.Companion.getEmpty();
            Modifier.Companion modifier = Modifier.Companion;
            AssumptionsViewModel viewModel = this.viewModel;
            if (ordinal == 0) {
                // Each branch opens with its own startReplaceGroup and closes with the endReplaceGroup at
                // its end. Every inner startReplaceGroup(5004770) is closed by an endReplaceGroup
                // before the next one, so keep them paired when adding callbacks.
                composer.startReplaceGroup(1265163909);
                // State values are read once per call and passed down as plain values, so the
                // screen receives no State holder.
                WheelState wheel = (WheelState) this.wheelState.getValue();
                List emotions = (List) this.emotionsState.getValue();
                // The same key opens every inner remember group in all three branches. Each group
                // holds one rememberedValue read and at most one updateRememberedValue write.
                composer.startReplaceGroup(5004770);
                boolean hitChanged = composer.changedInstance(viewModel);
                Object onWheelHit = composer.rememberedValue();
                // A callback is rebuilt only when changedInstance(viewModel) is true or
                // rememberedValue() still returns the empty marker; otherwise the earlier reference is reused, so the screen gets the same
                // callback object across calls.
                if (hitChanged || onWheelHit == emptyValue) {
                    // Stored with updateRememberedValue before use, so the next call's
                    // rememberedValue in this group returns this same object unless the view model
                    // changes.
                    InputDispatchLambda reference = new InputDispatchLambda(1, viewModel, AssumptionsViewModel.class, "onWheelHit", "onWheelHit(Lcom/lanvitor/assumptions/domain/WheelHit;)V", 0, 3);
                    composer.updateRememberedValue(reference);
                    onWheelHit = reference;
                }
                composer.endReplaceGroup();
                // One-argument handlers are cast to Function1 and no-argument ones to Function0; the
                // cast has to match the reference class built above.
                Function1 hitCallback = (Function1) onWheelHit;
                composer.startReplaceGroup(5004770);
                boolean recordChanged = composer.changedInstance(viewModel);
                Object onRecord = composer.rememberedValue();
                if (recordChanged || onRecord == emptyValue) {
                    // recordSelectedEmotion takes no argument, so it gets a ViewModelReference and
                    // is later cast to Function0. The one-argument handlers use
                    // InputDispatchLambda.
                    ViewModelReference reference = new ViewModelReference(0, viewModel, AssumptionsViewModel.class, "recordSelectedEmotion", "recordSelectedEmotion()V", 0, 2);
                    composer.updateRememberedValue(reference);
                    onRecord = reference;
                }
                composer.endReplaceGroup();
                Function0 recordCallback = (Function0) onRecord;
                composer.startReplaceGroup(5004770);
                boolean deleteChanged = composer.changedInstance(viewModel);
                Object onDelete = composer.rememberedValue();
                if (deleteChanged || onDelete == emptyValue) {
                    // The descriptor deleteEmotion(J)V names a single long argument, as
                    // deleteExpectation(J)V does in branch 1.
                    InputDispatchLambda reference = new InputDispatchLambda(1, viewModel, AssumptionsViewModel.class, "deleteEmotion", "deleteEmotion(J)V", 0, 4);
                    composer.updateRememberedValue(reference);
                    onDelete = reference;
                }
                composer.endReplaceGroup();
                // Padding is applied to the modifier here rather than inside the screen; each
                // branch repeats the same padding(modifier, padding) call.
                WheelUi.emotionsScreen(wheel, emotions, hitCallback, recordCallback, (Function1) onDelete, PaddingKt.padding(modifier, padding), composer, 0);
                // Closes the outer group opened at the start of branch 0. It comes after the
                // screen call, so that call sits inside the group.
                composer.endReplaceGroup();
            } else if (ordinal == 1) {
                State expectationsValue = this.expectationsState;
                // Branch 1 builds nine callbacks, each in its own inner group, before its single
                // call to expectationsScreen.
                composer.startReplaceGroup(1265175399);
                List expectations = (List) expectationsValue.getValue();
                ExpectationDraft expectationDraft = (ExpectationDraft) this.draftState.getValue();
                composer.startReplaceGroup(5004770);
                boolean createChanged = composer.changedInstance(viewModel);
                Object onCreate = composer.rememberedValue();
                if (createChanged || onCreate == emptyValue) {
                    ViewModelReference reference = new ViewModelReference(0, viewModel, AssumptionsViewModel.class, "beginCreate", "beginCreate()V", 0, 3);
                    composer.updateRememberedValue(reference);
                    onCreate = reference;
                }
                composer.endReplaceGroup();
                Function0 createCallback = (Function0) onCreate;
                composer.startReplaceGroup(5004770);
                boolean resolveChanged = composer.changedInstance(viewModel);
                Object onResolve = composer.rememberedValue();
                if (resolveChanged || onResolve == emptyValue) {
                    // beginResolve takes one argument, whose descriptor type is Expectation from
                    // the domain package.
                    InputDispatchLambda reference = new InputDispatchLambda(1, viewModel, AssumptionsViewModel.class, "beginResolve", "beginResolve(Lcom/lanvitor/assumptions/domain/Expectation;)V", 0, 7);
                    composer.updateRememberedValue(reference);
                    onResolve = reference;
                }
                composer.endReplaceGroup();
                Function1 resolveCallback = (Function1) onResolve;
                composer.startReplaceGroup(5004770);
                boolean eventChanged = composer.changedInstance(viewModel);
                Object onEvent = composer.rememberedValue();
                if (eventChanged || onEvent == emptyValue) {
                    // By their descriptors, updateEvent, updateOutcome and updateNote each take a
                    // single String.
                    InputDispatchLambda reference = new InputDispatchLambda(1, viewModel, AssumptionsViewModel.class, "updateEvent", "updateEvent(Ljava/lang/String;)V", 0, 8);
                    composer.updateRememberedValue(reference);
                    onEvent = reference;
                }
                composer.endReplaceGroup();
                Function1 eventCallback = (Function1) onEvent;
                composer.startReplaceGroup(5004770);
                boolean outcomeChanged = composer.changedInstance(viewModel);
                Object onOutcome = composer.rememberedValue();
                if (outcomeChanged || onOutcome == emptyValue) {
                    InputDispatchLambda reference = new InputDispatchLambda(1, viewModel, AssumptionsViewModel.class, "updateOutcome", "updateOutcome(Ljava/lang/String;)V", 0, 9);
                    composer.updateRememberedValue(reference);
                    onOutcome = reference;
                }
                composer.endReplaceGroup();
                Function1 outcomeCallback = (Function1) onOutcome;
                composer.startReplaceGroup(5004770);
                boolean scoreChanged = composer.changedInstance(viewModel);
                Object onScore = composer.rememberedValue();
                if (scoreChanged || onScore == emptyValue) {
                    // The descriptor updateScore(I)V names an int parameter, unlike the three
                    // String updaters.
                    InputDispatchLambda reference = new InputDispatchLambda(1, viewModel, AssumptionsViewModel.class, "updateScore", "updateScore(I)V", 0, 10);
                    composer.updateRememberedValue(reference);
                    onScore = reference;
                }
                composer.endReplaceGroup();
                Function1 scoreCallback = (Function1) onScore;
                composer.startReplaceGroup(5004770);
                boolean noteChanged = composer.changedInstance(viewModel);
                Object onNote = composer.rememberedValue();
                if (noteChanged || onNote == emptyValue) {
                    InputDispatchLambda reference = new InputDispatchLambda(1, viewModel, AssumptionsViewModel.class, "updateNote", "updateNote(Ljava/lang/String;)V", 0, 11);
                    composer.updateRememberedValue(reference);
                    onNote = reference;
                }
                composer.endReplaceGroup();
                Function1 noteCallback = (Function1) onNote;
                composer.startReplaceGroup(5004770);
                boolean saveChanged = composer.changedInstance(viewModel);
                Object onSave = composer.rememberedValue();
                if (saveChanged || onSave == emptyValue) {
                    // saveDraft and cancelDraft take no arguments and become Function0 callbacks,
                    // like beginCreate.
                    ViewModelReference reference = new ViewModelReference(0, viewModel, AssumptionsViewModel.class, "saveDraft", "saveDraft()V", 0, 0);
                    composer.updateRememberedValue(reference);
                    onSave = reference;
                }
                composer.endReplaceGroup();
                Function0 saveCallback = (Function0) onSave;
                composer.startReplaceGroup(5004770);
                boolean cancelChanged = composer.changedInstance(viewModel);
                Object onCancel = composer.rememberedValue();
                if (cancelChanged || onCancel == emptyValue) {
                    ViewModelReference reference = new ViewModelReference(0, viewModel, AssumptionsViewModel.class, "cancelDraft", "cancelDraft()V", 0, 1);
                    composer.updateRememberedValue(reference);
                    onCancel = reference;
                }
                composer.endReplaceGroup();
                Function0 cancelCallback = (Function0) onCancel;
                composer.startReplaceGroup(5004770);
                boolean deleteChanged = composer.changedInstance(viewModel);
                Object onDelete = composer.rememberedValue();
                if (deleteChanged || onDelete == emptyValue) {
                    InputDispatchLambda reference = new InputDispatchLambda(1, viewModel, AssumptionsViewModel.class, "deleteExpectation", "deleteExpectation(J)V", 0, 6);
                    composer.updateRememberedValue(reference);
                    onDelete = reference;
                }
                composer.endReplaceGroup();
                // Arguments are positional: the list and the draft, then the nine callbacks in the
                // order they were built, then the padded modifier and two zero masks. Swapping two
                // callbacks of the same type would still compile.
                ExpectationsUi.expectationsScreen(expectations, expectationDraft, createCallback, resolveCallback, eventCallback, outcomeCallback, scoreCallback, noteCallback, saveCallback, cancelCallback, (Function1) onDelete, PaddingKt.padding(modifier, padding), composer, 0, 0);
                composer.endReplaceGroup();
            } else if (ordinal == 2) {
                // Branch 2 reads the same expectations list as branch 1, together with the current
                // quadrant selection.
                State expectationsValue = this.expectationsState;
                composer.startReplaceGroup(1265196295);
                List expectations = (List) expectationsValue.getValue();
                QuadrantSelection selection = (QuadrantSelection) this.quadrantSelectionState.getValue();
                composer.startReplaceGroup(5004770);
                boolean toggleChanged = composer.changedInstance(viewModel);
                Object onToggle = composer.rememberedValue();
                if (toggleChanged || onToggle == emptyValue) {
                    // toggleQuadrant takes one Quadrant argument, and it is the only callback this
                    // branch builds.
                    InputDispatchLambda reference = new InputDispatchLambda(1, viewModel, AssumptionsViewModel.class, "toggleQuadrant", "toggleQuadrant(Lcom/lanvitor/assumptions/domain/Quadrant;)V", 0, 5);
                    composer.updateRememberedValue(reference);
                    onToggle = reference;
                }
                composer.endReplaceGroup();
                Function1 toggleCallback = (Function1) onToggle;
                // The same padding call as in the other branches, held in a local first; the
                // result is identical.
                Modifier paddedModifier = PaddingKt.padding(modifier, padding);
                UiHelpers.quadrantScreen(expectations, this.report, selection, toggleCallback, paddedModifier, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The group is opened and closed before the throw, so the group pairing holds on
                // this path too.
                composer.startReplaceGroup(1265163352);
                composer.endReplaceGroup();
                // Reached only for an ordinal other than 0, 1 or 2.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Every path that does not throw returns Unit.
        return Unit.INSTANCE;
    }
}

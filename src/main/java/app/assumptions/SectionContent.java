package app.assumptions;

import K.V0;
import app.emotion.AssumptionReport;
import app.emotion.QuadrantSelection;
import app.emotion.WheelState;
import app.expectations.ExpectationsUi;
import app.ui.UiHelpers;
import app.wheel.WheelUi;

import java.util.List;

/**
 * Draws one of three screens for the tab held in sectionState, inside the given padding. Each
 * state holder is read only in the branch that uses it, so the other screens' states are not read.
 */
public final class SectionContent implements R1.f_2 {
    public final AssumptionsViewModel viewModel;
    public final AssumptionReport report;
    public final K.a0_2 sectionState;
    public final K.a0_2 wheelState;
    public final K.a0_2 emotionsState;
    public final K.a0_2 expectationsState;
    public final K.a0_2 draftState;
    public final K.a0_2 quadrantSelectionState;

    public SectionContent(AssumptionsViewModel viewModel, AssumptionReport report, K.a0_2 sectionState, K.a0_2 wheelState, K.a0_2 emotionsState, K.a0_2 expectationsState, K.a0_2 draftState, K.a0_2 quadrantSelectionState) {
        this.viewModel = viewModel;
        this.report = report;
        this.sectionState = sectionState;
        this.wheelState = wheelState;
        this.emotionsState = emotionsState;
        this.expectationsState = expectationsState;
        this.draftState = draftState;
        this.quadrantSelectionState = quadrantSelectionState;
    }

    @Override // R1.f_2
    public final Object c(Object obj, Object obj2, Object obj3) {
        r.J_2 padding = (r.J_2) obj;
        K.p_2 composer = (K.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        S1.k_2.e(padding, "padding");
        // When changed has neither bit 2 nor bit 4 set (mask 6), padding is checked here: 4 if
        // g(padding) is true, else 2. Example: changed = 1 gives dirty = 5 or 3; a mask that
        // already carries bit 2 or 4 is kept as given.
        int dirty = (changed & 6) == 0 ? changed | (composer.g(padding) ? 4 : 2) : changed;
        // Skips only when dirty masked by 19 equals 18 and x() is true. Example: dirty = 18 or 22
        // both mask to 18 and may skip; dirty = 19 masks to 19 and always draws.
        if ((dirty & 19) == 18 && composer.x()) {
            composer.N();
        } else {
            // The screen follows the ordinal, so reordering the SectionTab constants changes which
            // screen each tab shows. Only ordinals 0, 1 and 2 are drawn; any other ordinal throws.
            int ordinal = ((SectionTab) this.sectionState.getValue()).ordinal();
            K.V_2 emptyValue = K.k_2.a;
            W.m_2 modifier = W.m_2.a;
            AssumptionsViewModel viewModel = this.viewModel;
            if (ordinal == 0) {
                // Each branch opens with its own S call and closes with the p(false) at its end.
                // Every inner S(5004770) is closed by a p(false) before the next one, so keep them
                // paired when adding callbacks.
                composer.S(1265163909);
                WheelState wheel = (WheelState) this.wheelState.getValue();
                List emotions = (List) this.emotionsState.getValue();
                composer.S(5004770);
                boolean hitChanged = composer.i(viewModel);
                Object onWheelHit = composer.H();
                // A callback is rebuilt only when i(viewModel) is true or H() still returns
                // K.k_2.a; otherwise the earlier reference is reused, so the screen gets the same
                // callback object across calls.
                if (hitChanged || onWheelHit == emptyValue) {
                    // The first argument equals the parameter count of the named method: 1 here, 0
                    // for no-argument methods such as recordSelectedEmotion.
                    ViewModelReference1 reference = new ViewModelReference1(1, viewModel, AssumptionsViewModel.class, "onWheelHit", "onWheelHit(Lcom/lanvitor/assumptions/domain/WheelHit;)V", 0, 3);
                    composer.c0(reference);
                    onWheelHit = reference;
                }
                composer.p(false);
                // One-argument handlers are cast to R1.c_2 and no-argument ones to R1.a_2; the
                // cast has to match the reference class built above.
                R1.c_2 hitCallback = (R1.c_2) ((S1.i_2) onWheelHit);
                composer.S(5004770);
                boolean recordChanged = composer.i(viewModel);
                Object onRecord = composer.H();
                if (recordChanged || onRecord == emptyValue) {
                    ViewModelReference0 reference = new ViewModelReference0(0, viewModel, AssumptionsViewModel.class, "recordSelectedEmotion", "recordSelectedEmotion()V", 0, 2);
                    composer.c0(reference);
                    onRecord = reference;
                }
                composer.p(false);
                R1.a_2 recordCallback = (R1.a_2) ((S1.i_2) onRecord);
                composer.S(5004770);
                boolean deleteChanged = composer.i(viewModel);
                Object onDelete = composer.H();
                if (deleteChanged || onDelete == emptyValue) {
                    ViewModelReference1 reference = new ViewModelReference1(1, viewModel, AssumptionsViewModel.class, "deleteEmotion", "deleteEmotion(J)V", 0, 4);
                    composer.c0(reference);
                    onDelete = reference;
                }
                composer.p(false);
                // Padding is applied to the modifier here rather than inside the screen; each
                // branch repeats the same d(modifier, padding) call.
                WheelUi.emotionsScreen(wheel, emotions, hitCallback, recordCallback, (R1.c_2) ((S1.i_2) onDelete), androidx.compose.foundation.layout.a_2.d(modifier, padding), composer, 0);
                composer.p(false);
            } else if (ordinal == 1) {
                // Branches 1 and 2 read the same expectationsState list; branch 2 adds the
                // quadrant selection and the report.
                V0 expectationsValue = this.expectationsState;
                composer.S(1265175399);
                List expectations = (List) expectationsValue.getValue();
                ExpectationDraft expectationDraft = (ExpectationDraft) this.draftState.getValue();
                composer.S(5004770);
                boolean createChanged = composer.i(viewModel);
                Object onCreate = composer.H();
                if (createChanged || onCreate == emptyValue) {
                    ViewModelReference0 reference = new ViewModelReference0(0, viewModel, AssumptionsViewModel.class, "beginCreate", "beginCreate()V", 0, 3);
                    composer.c0(reference);
                    onCreate = reference;
                }
                composer.p(false);
                R1.a_2 createCallback = (R1.a_2) ((S1.i_2) onCreate);
                composer.S(5004770);
                boolean resolveChanged = composer.i(viewModel);
                Object onResolve = composer.H();
                if (resolveChanged || onResolve == emptyValue) {
                    ViewModelReference1 reference = new ViewModelReference1(1, viewModel, AssumptionsViewModel.class, "beginResolve", "beginResolve(Lcom/lanvitor/assumptions/domain/Expectation;)V", 0, 7);
                    composer.c0(reference);
                    onResolve = reference;
                }
                composer.p(false);
                R1.c_2 resolveCallback = (R1.c_2) ((S1.i_2) onResolve);
                composer.S(5004770);
                boolean eventChanged = composer.i(viewModel);
                Object onEvent = composer.H();
                if (eventChanged || onEvent == emptyValue) {
                    ViewModelReference1 reference = new ViewModelReference1(1, viewModel, AssumptionsViewModel.class, "updateEvent", "updateEvent(Ljava/lang/String;)V", 0, 8);
                    composer.c0(reference);
                    onEvent = reference;
                }
                composer.p(false);
                R1.c_2 eventCallback = (R1.c_2) ((S1.i_2) onEvent);
                composer.S(5004770);
                boolean outcomeChanged = composer.i(viewModel);
                Object onOutcome = composer.H();
                if (outcomeChanged || onOutcome == emptyValue) {
                    ViewModelReference1 reference = new ViewModelReference1(1, viewModel, AssumptionsViewModel.class, "updateOutcome", "updateOutcome(Ljava/lang/String;)V", 0, 9);
                    composer.c0(reference);
                    onOutcome = reference;
                }
                composer.p(false);
                R1.c_2 outcomeCallback = (R1.c_2) ((S1.i_2) onOutcome);
                composer.S(5004770);
                boolean scoreChanged = composer.i(viewModel);
                Object onScore = composer.H();
                if (scoreChanged || onScore == emptyValue) {
                    ViewModelReference1 reference = new ViewModelReference1(1, viewModel, AssumptionsViewModel.class, "updateScore", "updateScore(I)V", 0, 10);
                    composer.c0(reference);
                    onScore = reference;
                }
                composer.p(false);
                R1.c_2 scoreCallback = (R1.c_2) ((S1.i_2) onScore);
                composer.S(5004770);
                boolean noteChanged = composer.i(viewModel);
                Object onNote = composer.H();
                if (noteChanged || onNote == emptyValue) {
                    ViewModelReference1 reference = new ViewModelReference1(1, viewModel, AssumptionsViewModel.class, "updateNote", "updateNote(Ljava/lang/String;)V", 0, 11);
                    composer.c0(reference);
                    onNote = reference;
                }
                composer.p(false);
                R1.c_2 noteCallback = (R1.c_2) ((S1.i_2) onNote);
                composer.S(5004770);
                boolean saveChanged = composer.i(viewModel);
                Object onSave = composer.H();
                if (saveChanged || onSave == emptyValue) {
                    ViewModelReference0 reference = new ViewModelReference0(0, viewModel, AssumptionsViewModel.class, "saveDraft", "saveDraft()V", 0, 0);
                    composer.c0(reference);
                    onSave = reference;
                }
                composer.p(false);
                R1.a_2 saveCallback = (R1.a_2) ((S1.i_2) onSave);
                composer.S(5004770);
                boolean cancelChanged = composer.i(viewModel);
                Object onCancel = composer.H();
                if (cancelChanged || onCancel == emptyValue) {
                    ViewModelReference0 reference = new ViewModelReference0(0, viewModel, AssumptionsViewModel.class, "cancelDraft", "cancelDraft()V", 0, 1);
                    composer.c0(reference);
                    onCancel = reference;
                }
                composer.p(false);
                R1.a_2 cancelCallback = (R1.a_2) ((S1.i_2) onCancel);
                composer.S(5004770);
                boolean deleteChanged = composer.i(viewModel);
                Object onDelete = composer.H();
                if (deleteChanged || onDelete == emptyValue) {
                    ViewModelReference1 reference = new ViewModelReference1(1, viewModel, AssumptionsViewModel.class, "deleteExpectation", "deleteExpectation(J)V", 0, 6);
                    composer.c0(reference);
                    onDelete = reference;
                }
                composer.p(false);
                // Callback order must match expectationsScreen: create, resolve, event, outcome,
                // score, note, save, cancel, then delete.
                ExpectationsUi.expectationsScreen(expectations, expectationDraft, createCallback, resolveCallback, eventCallback, outcomeCallback, scoreCallback, noteCallback, saveCallback, cancelCallback, (R1.c_2) ((S1.i_2) onDelete), androidx.compose.foundation.layout.a_2.d(modifier, padding), composer, 0);
                composer.p(false);
            } else if (ordinal == 2) {
                V0 expectationsValue = this.expectationsState;
                composer.S(1265196295);
                List expectations = (List) expectationsValue.getValue();
                QuadrantSelection selection = (QuadrantSelection) this.quadrantSelectionState.getValue();
                composer.S(5004770);
                boolean toggleChanged = composer.i(viewModel);
                Object onToggle = composer.H();
                if (toggleChanged || onToggle == emptyValue) {
                    ViewModelReference1 reference = new ViewModelReference1(1, viewModel, AssumptionsViewModel.class, "toggleQuadrant", "toggleQuadrant(Lcom/lanvitor/assumptions/domain/Quadrant;)V", 0, 5);
                    composer.c0(reference);
                    onToggle = reference;
                }
                composer.p(false);
                R1.c_2 toggleCallback = (R1.c_2) ((S1.i_2) onToggle);
                W.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.d(modifier, padding);
                // report is fixed at construction; only the expectations and the selection change
                // between calls.
                UiHelpers.quadrantScreen(expectations, this.report, selection, toggleCallback, paddedModifier, composer, 0);
                composer.p(false);
            } else {
                // The group is opened and closed before the throw, so the S/p pairing holds on
                // this path too.
                composer.S(1265163352);
                composer.p(false);
                throw new F1.d_2();
            }
        }
        // Every path that does not throw returns F1.n_2.a.
        return F1.n_2.a;
    }
}

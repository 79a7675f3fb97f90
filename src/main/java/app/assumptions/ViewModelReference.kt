package app.assumptions

import androidx.lifecycle.viewModelScope
import app.emotion.ReportFormat
import app.emotion.WheelState
import kotlinx.coroutines.launch

/**
 * The view model's no-argument function references, shaped like [InputDispatchLambda]:
 * caseIndex 0 saveDraft, 1 cancelDraft, 2 recordSelectedEmotion, 3 beginCreate.
 */
class ViewModelReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? = Unit.also { perform() }

    private fun perform() {
        val viewModel = boundReceiver as AssumptionsViewModel
        when (caseIndex) {
            0 -> {
                // A draft with missing parts, or a resolve without a score, saves nothing and
                // stays open; a save already running is not started twice.
                val draft = viewModel.draftState.value as ExpectationDraft? ?: return
                val target = draft.target
                val complete = if (target is StoredExpectation) draft.rating != null
                else ReportFormat.missingParts(draft.title, draft.details, draft.rating).isEmpty()
                if (!complete || viewModel.isSaving) return
                viewModel.isSaving = true
                viewModel.viewModelScope.launch {
                    if (target is StoredExpectation) ResolveExpectationJob(viewModel, target, draft.rating, draft)()
                    else AddExpectationJob(viewModel, draft)()
                }
            }
            1 -> viewModel.draftState.value = null
            2 -> {
                val selectedId = (viewModel.wheelState.value as WheelState).selectedId ?: return
                viewModel.viewModelScope.launch { RecordEmotionJob(viewModel, selectedId)() }
            }
            else -> viewModel.draftState.value = ExpectationDraft(ExpectationTarget.NEW, "", "", null, "", emptySet<Any>())
        }
    }
}

package app.assumptions

/** Resolves a stored expectation and closes the editor; the saving flag is cleared in every case. */
class ResolveExpectationJob(private val owner: AssumptionsViewModel, val target: ExpectationTarget, val score: Int?, val draft: ExpectationDraft) {
    
    suspend operator fun invoke() {
        try {
            // A non-stored target or null score throws; the editor stays open, and isSaving is
            // still cleared.
            owner.repository.resolve((target as StoredExpectation).id, score!!, draft.resolutionNote)
            owner.draftState.value = null
        } finally { owner.isSaving = false }
    }
}

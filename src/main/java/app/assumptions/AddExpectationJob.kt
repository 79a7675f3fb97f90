package app.assumptions

/** Saves a new expectation and closes the editor; the saving flag is cleared in every case. */
class AddExpectationJob(private val owner: AssumptionsViewModel, val draft: ExpectationDraft) {
    
    suspend operator fun invoke() {
        try {
            // A null rating throws here; the editor stays open, but isSaving is still cleared.
            owner.repository.addExpectation(draft.title, draft.details, draft.rating!!)
            owner.draftState.value = null
        } finally { owner.isSaving = false }
    }
}

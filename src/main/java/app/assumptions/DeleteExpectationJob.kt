package app.assumptions

/** Deletes an expectation by id. */
class DeleteExpectationJob(private val owner: AssumptionsViewModel, val expectationId: Long) {
    
    suspend operator fun invoke() {
        // The id goes straight to the repository with no state change.
        owner.repository.deleteExpectation(expectationId)
    }
}

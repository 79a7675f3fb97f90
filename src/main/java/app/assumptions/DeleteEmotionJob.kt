package app.assumptions

/** Deletes a recorded emotion by id. */
class DeleteEmotionJob(private val owner: AssumptionsViewModel, val emotionId: Long) {
    
    suspend operator fun invoke() {
        // The id goes straight to the repository with no state change.
        owner.repository.deleteEmotion(emotionId)
    }
}

package app.assumptions

import app.emotion.WheelState

/** Records an emotion, then resets the color wheel state. */
class RecordEmotionJob(private val owner: AssumptionsViewModel, val emotionId: String) {
    
    suspend operator fun invoke() {
        owner.repository.recordEmotion(emotionId)
        // If recording throws, this reset is skipped and the wheel keeps its state.
        owner.wheelState.value = WheelState()
    }
}

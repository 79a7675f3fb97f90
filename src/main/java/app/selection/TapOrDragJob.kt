package app.selection

import app.input.PointerEventScope
import app.textfield.DragHandler
import app.textinput.PressTarget
import app.util.allPointersUp
import app.util.awaitDragEnd
import app.util.awaitPointerSequence
import app.util.awaitSwipeGesture

/** Waits for the next pointer event and hands it to the tap handling or to the drag handling. */
class TapOrDragJob(
    private val pressTarget: PressTarget,
    private val tapHandler: TapHandler,
    private val dragHandler: DragHandler,
) {
    suspend operator fun invoke(session: PointerEventScope) {
        val event = awaitPointerSequence(session)
        // The tap path needs every pointer up and an event type sharing a bit with 0x21.
        if (allPointersUp(event) && (event.type and 0x21) != 0) {
            // If any change was already consumed, the tap path is skipped.
            if (event.changes.none { it.isConsumed() }) {
                awaitSwipeGesture(session, pressTarget, tapHandler, event)
                return
            }
        }
        // Drag handling runs only while a pointer is still down.
        if (!allPointersUp(event)) awaitDragEnd(session, dragHandler, event)
    }
}

/*
 * Builds the floating text toolbar for the current selection and either starts it or refreshes it.
 * It returns early when the controller is disabled or the focused state disallows a toolbar.
 * Otherwise it creates an action for each of copy, cut, paste, select-all and autofill that
 * applies and computes a screen rectangle around the selection. Both are stored on the toolbar's
 * callback. A new action mode is started only if none exists; otherwise the existing one is
 * invalidated.
 */
package app.selection

import android.content.ClipData
import app.geometry.Rect
import app.platform.AndroidClipboard
import app.platform.AndroidTextToolbar
import app.platform.ClipEntry
import app.platform.TextToolbarStatus
import app.platform.actionmode.FloatingActionModeCallback
import app.text.TextRanges
import kotlinx.coroutines.CoroutineScope

/** Decides the copy/cut/paste/selectAll/autofill actions and shows or refreshes the floating text toolbar. */
class TextSelectionActionModeJob(val controller: SelectionController) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (!controller.enabled) return
        val focusedState = controller.state
        if (focusedState != null && !(focusedState.toolbarAllowed.value as Boolean)) return
        // The selection is a packed Long with the start in the high 32 bits and the end in the low
        // 32. Copy needs a non-collapsed range, and cut also needs an editable field.
        val copyAction = if (!TextRanges.isCollapsed(controller.value.selection)) ToolbarAction(controller, 1) else null
        val cutAction = if (!TextRanges.isCollapsed(controller.value.selection) && controller.editable) ToolbarAction(controller, 2) else null
        val pasteAction = if (controller.editable) {
            val clipboard = controller.clipboard
            val hasPlain = if (clipboard == null) false else {
                val primaryClip: ClipData? = (clipboard as AndroidClipboard).platform.clipboardManager.primaryClip
                val data = if (primaryClip != null) ClipEntry(primaryClip) else null
                data != null && data.clipData.description.hasMimeType("text/*")
            }
            if (hasPlain) ToolbarAction(controller, 3) else null
        } else null
        // Select-all is offered whenever the selection length differs from the full text length,
        // for example 3 of 10 characters.
        val selectAllAction = if (TextRanges.length(controller.value.selection) != controller.value.annotatedText.text.length) ToolbarAction(controller, 4) else null
        // Autofill applies only to an editable field with a collapsed cursor, the opposite of the
        // copy condition.
        val autofillAction = if (controller.editable && TextRanges.isCollapsed(controller.value.selection)) ToolbarAction(controller, 0) else null
        val textToolbar = controller.textToolbar
        if (textToolbar != null) {
            val focus = controller.state
            // With no focused state, or while layout is pending, the rectangle falls back to
            // Rect.Zero.
            val rect = (if (focus != null && !focus.layoutPending) focus else null)?.let { state ->
                val startOffset = controller.offsetMapping.toTransformed((controller.value.selection shr 32).toInt())
                val endOffset = controller.offsetMapping.toTransformed((controller.value.selection and 0xffffffffL).toInt())
                val startHandle = controller.state?.layoutCoordinates()?.localToScreen(controller.handlePosition(true)) ?: 0L
                val endHandle = controller.state?.layoutCoordinates()?.localToScreen(controller.handlePosition(false)) ?: 0L
                // Screen y of the line top at each selection end (position packed as x=0, y=lineTop).
                val startTop = controller.state?.layoutCoordinates()?.let { coordinates ->
                    val lineTop = state.layoutResult()?.let { it.layout.cursorRect(startOffset).top } ?: 0.0f
                    Float.fromBits((coordinates.localToScreen((0.0f.toRawBits().toLong() shl 32) or (lineTop.toRawBits().toLong() and 0xffffffffL)) and 0xffffffffL).toInt())
                } ?: 0.0f
                val endTop = controller.state?.layoutCoordinates()?.let { coordinates ->
                    val lineTop = state.layoutResult()?.let { it.layout.cursorRect(endOffset).top } ?: 0.0f
                    Float.fromBits((coordinates.localToScreen((0.0f.toRawBits().toLong() shl 32) or (lineTop.toRawBits().toLong() and 0xffffffffL)) and 0xffffffffL).toInt())
                } ?: 0.0f
                // The rectangle spans the handle x positions horizontally and starts at the higher
                // of the two line tops. Its bottom is the lower handle y plus 25 times the
                // density, so density 2 adds 50 px.
                Rect(
                    minOf(Float.fromBits((startHandle shr 32).toInt()), Float.fromBits((endHandle shr 32).toInt())),
                    minOf(startTop, endTop),
                    maxOf(Float.fromBits((startHandle shr 32).toInt()), Float.fromBits((endHandle shr 32).toInt())),
                    maxOf(Float.fromBits((startHandle and 0xffffffffL).toInt()), Float.fromBits((endHandle and 0xffffffffL).toInt())) +
                        state.textDelegate.density.density * 25
                )
            } ?: Rect.Zero
            val toolbar = textToolbar as AndroidTextToolbar
            toolbar.callback.rect = rect
            toolbar.callback.onCopy = copyAction
            toolbar.callback.onCut = cutAction
            toolbar.callback.onPaste = pasteAction
            toolbar.callback.onSelectAll = selectAllAction
            toolbar.callback.onAutofill = autofillAction
            val actionMode = toolbar.actionMode
            // When an action mode already exists, invalidating it makes it re-read the callback
            // fields just assigned above.
            if (actionMode == null) {
                toolbar.status = TextToolbarStatus.Shown
                val callback = FloatingActionModeCallback(toolbar.callback)
                toolbar.actionMode = toolbar.view.startActionMode(callback, 1)
            } else actionMode.invalidate()
        }
    }
}

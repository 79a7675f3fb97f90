/*
 * Turns a press or drag on a circular wheel into a selected target and passes it to a callback
 * held in a State. The instance method waits for a first down and hit-tests that position. It then
 * hit-tests each new position of the same pointer, consuming the change, until the pointer lifts
 * or drops out of the event. The companion function does the geometry: it converts the position
 * into an angle and a normalized radius, then picks the hub or the first wedge that contains the
 * point.
 */
package app.assumptions

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.emotion.HitTarget
import app.emotion.HubHit
import app.emotion.WheelState
import app.misc.WheelGeometry

/** Tap-or-drag on the emotion color wheel, mapping pointer to the segment under it. */
class ColorSegmentSelectionJob(val wheelState: State<*>, val hitState: State<*>) {

    companion object {
        fun applyColorSegment(wheelState: State<*>, session: AwaitPointerEventScope, hitState: State<*>, positionPx: Offset) {
            val wheel = wheelState.value as WheelState
            val sizePx = session.size.let { (it.width.toLong() shl 32) or it.height.toLong() }
            val w = (sizePx shr 32).toInt().toFloat()
            val h = (sizePx and 0xffffffffL).toInt().toFloat()

            // (0,0) is the top-left corner; the wheel fills the whole area.
            val px = positionPx.x
            val py = positionPx.y
            // The radius is half the shorter side, so a 300x200 area gives radius 100 centred at
            // (150,100); a zero-sized area yields no polar point and nothing is selected.
            val radius = minOf(w, h) / 2f
            val polar: Pair<Float, Float>? = if (radius <= 0f) null else {
                val cx = w / 2f
                val cy = h / 2f
                val dx = (px - cx).toDouble()
                val dy = (py - cy).toDouble()
                val distFromCenterPx = Math.hypot(dx, dy).toFloat()
                val radiusFromCenter = distFromCenterPx / radius  // 0 at center, 1 at outer edge
                // atan2(dx, -dy) measures clockwise from straight up: a point right of centre
                // gives 90, below gives 180, and left gives -90, which is then shifted to 270.
                val rawDeg = Math.toDegrees(Math.atan2(dx, -dy)).toFloat() % 360f
                val angleDeg = if (rawDeg < 0f) rawDeg + 360f else rawDeg
                Pair(angleDeg, radiusFromCenter)
            }
            if (polar == null) return  // Empty area
            val (angleDeg, radiusFromCenter) = polar
            if (radiusFromCenter > 1.02f) return  // Outside the wheel
            val selected: HitTarget? =
                if (radiusFromCenter <= 0.15f) HubHit.INSTANCE
                else run {
                    val wedges = WheelGeometry.wedgesOf(wheel)
                    wedges.firstOrNull { wedge ->
                        val inRing = if (wedge.outer >= 0.999f) radiusFromCenter >= wedge.inner && radiusFromCenter <= wedge.outer + 0.02f
                                     else radiusFromCenter >= wedge.inner && radiusFromCenter < wedge.outer
                        if (!inRing) return@firstOrNull false
                        // The offset is measured forward from the wedge start modulo 360, so a
                        // wedge starting at 350 with sweep 20 contains angle 5 (offset 15).
                        val offsetDeg = ((angleDeg - wedge.startDeg) % 360f).let { if (it < 0f) it + 360f else it }
                        offsetDeg < wedge.sweepDeg
                    }?.hit
                }
            selected?.let { (hitState.value as (HitTarget) -> Unit)(it) }
        }
    }

    // An extension of the pointer scope, whose suspending calls may only be made on it.
    suspend operator fun AwaitPointerEventScope.invoke() {
        val session = this
        val first = awaitFirstDown()
        applyColorSegment(wheelState, session, hitState, first.position)
        while (true) {
            val current = awaitPointerEvent(PointerEventPass.Main)
            val pointer = current.changes.firstOrNull { it.id == first.id } ?: break
            if (!pointer.pressed) break
            applyColorSegment(wheelState, session, hitState, pointer.position)
            pointer.consume()
        }
    }
}

package app.assumptions

import app.input.PointerEventScope
import app.input.PointerPass
import app.input.gestures.awaitFirstDown
import app.state.ValueHolder
import app.wheel.CenterSelection
import app.wheel.WheelSelection
import app.emotion.WheelState
import app.wheel.geometry.segmentsOf

/** Tap-or-drag on the emotion color wheel, mapping pointer to the segment under it. */
class ColorSegmentSelectionJob(val colorState: ValueHolder, val selectionState: ValueHolder) {

    companion object {
        fun applyColorSegment(colorState: ValueHolder, session: PointerEventScope, selectionState: ValueHolder, positionPx: Long) {
            val wheel = colorState.value as WheelState
            // Size packs width in the high 32 bits and height in the low 32 bits.
            val sizePx = session.node.size
            val w = (sizePx shr 32).toInt().toFloat()
            val h = (sizePx and 0xffffffffL).toInt().toFloat()

            // (0,0) is the top-left corner; the wheel fills the whole area.
            val px = Float.fromBits((positionPx shr 32).toInt())
            val py = Float.fromBits((positionPx and 0xffffffffL).toInt())
            // The radius comes from the shorter side, so the wheel is the inscribed circle.
            val radius = minOf(w, h) / 2f
            val polar: Pair<Float, Float>? = if (radius <= 0f) null else {
                val cx = w / 2f
                val cy = h / 2f
                val dx = (px - cx).toDouble()
                val dy = (py - cy).toDouble()
                val distFromCenterPx = Math.hypot(dx, dy).toFloat()
                val radiusFromCenter = distFromCenterPx / radius  // 0 at center, 1 at outer edge
                // 0° points straight up and grows clockwise on screen: right is 90, below 180,
                // left 270.
                val rawDeg = Math.toDegrees(Math.atan2(dx, -dy)).toFloat() % 360f
                val angleDeg = if (rawDeg < 0f) rawDeg + 360f else rawDeg
                Pair(angleDeg, radiusFromCenter)
            }
            // A zero-size area selects nothing.
            if (polar == null) return  // Empty area
            val (angleDeg, radiusFromCenter) = polar
            // A 2% margin beyond the edge still counts as inside.
            if (radiusFromCenter > 1.02f) return  // Outside the wheel
            val selected: WheelSelection? =
                if (radiusFromCenter <= 0.15f) CenterSelection
                else run {
                    val segs = segmentsOf(wheel)
                    segs.firstOrNull { s ->
                        val inRing = if (s.outerRadius >= 0.999f) radiusFromCenter >= s.innerRadius && radiusFromCenter <= s.outerRadius + 0.001f
                                     else radiusFromCenter >= s.innerRadius && radiusFromCenter < s.outerRadius
                        if (!inRing) return@firstOrNull false
                        // The offset wraps into [0,360), so a segment crossing 0° works: start
                        // 350, angle 5 gives 15.
                        val lp = ((angleDeg - s.startAngle) % 360f).let { if (it < 0f) it + 360f else it }
                        lp < s.sweepAngle
                    }?.selection
                }
            // No callback fires when no segment matches.
            selected?.let { (selectionState.value as (WheelSelection) -> Unit)(it) }
        }
    }

    suspend operator fun invoke(session: PointerEventScope) {
        val first = awaitFirstDown(session)
        applyColorSegment(colorState, session, selectionState, first.position)
        while (true) {
            val current = session.awaitEvent(PointerPass.Main)
            // Tracking ends when the first pointer disappears or lifts.
            val pointer = current.changes.firstOrNull { it.id == first.id } ?: break
            if (!pointer.pressed) break
            applyColorSegment(colorState, session, selectionState, pointer.position)
            pointer.consume()
        }
    }
}

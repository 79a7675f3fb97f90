@file:JvmName("UiHelpers")

package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.sp
import app.emotion.EmotionCatalog
import app.emotion.Wedge
import kotlin.math.cos
import kotlin.math.sin

// Offsets and sizes cross into Java packed as two floats: x (width) high, y (height) low.
private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
private fun first(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
private fun second(packed: Long): Float = Float.fromBits(packed.toInt())
private fun color(packed: Long): Color = Color(packed.toULong())

/** The point at [radius] from [center] in the direction [angleDeg] (0 up, clockwise). */
fun polarToOffset(radius: Float, angleDeg: Float, center: Long): Long {
    val rad = Math.toRadians(angleDeg.toDouble())
    return pack(first(center) + radius * sin(rad).toFloat(), second(center) - radius * cos(rad).toFloat())
}

/** Writes the wedge's emotion name centred on [anchor], turned along the arc and never upside down. */
fun drawLabelOnArc(scope: DrawScope, wedge: Wedge, anchor: Long, measurer: TextMeasurer) {
    val emotion = EmotionCatalog.findEmotion(wedge.emotionId) ?: return
    val rgb = emotion.colorArgb
    val light = 0.299 * extractColorChannel(16, rgb) + 0.587 * extractColorChannel(8, rgb) + 0.114 * extractColorChannel(0, rgb) > 150
    val layout = measurer.measure(emotion.name, TextStyle(color = if (light) Color.Black else Color.White, fontSize = 10.sp), maxLines = 1)
    val mid = (wedge.startDeg + wedge.sweepDeg / 2f) % 360f
    val at = Offset(first(anchor), second(anchor))
    scope.rotate(if (mid > 90f && mid < 270f) mid - 180f else mid, at) {
        drawText(layout, topLeft = Offset(at.x - layout.size.width / 2f, at.y - layout.size.height / 2f))
    }
}

/** The mean of one 8-bit channel, picked by [shift], of two ARGB colours. */
fun averageChannel(first: Long, second: Long, shift: Int): Int =
    (extractColorChannel(shift, first) + extractColorChannel(shift, second)) / 2

/** One 8-bit channel of an ARGB colour: shift 16 red, 8 green, 0 blue. */
fun extractColorChannel(shift: Int, color: Long): Int = ((color shr shift) and 0xFF).toInt()

fun size(scope: DrawScope): Long = pack(scope.size.width, scope.size.height)

fun size(context: DrawContext): Long = pack(context.size.width, context.size.height)

fun minDimension(size: Long): Float = minOf(first(size), second(size))

fun plus(a: Long, b: Long): Long = pack(first(a) + first(b), second(a) + second(b))

fun rectAround(radius: Float, center: Long): Rect =
    Rect(first(center) - radius, second(center) - radius, first(center) + radius, second(center) + radius)

fun withAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()

fun stroke(width: Float): Stroke = Stroke(width)

fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?) =
    scope.drawPath(path, color(color), style = style ?: Fill)

fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?) =
    scope.drawCircle(color(color), radius, Offset(first(center), second(center)), style = style ?: Fill)

fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, width: Float) =
    scope.drawLine(color(color), Offset(first(start), second(start)), Offset(first(end), second(end)), width)

fun clipPath(context: DrawContext, path: Path) = context.canvas.clipPath(path)

/** Undoes a save made before [clipPath] and puts the drawing size back. */
fun restore(context: DrawContext, size: Long) {
    context.canvas.restore()
    context.size = Size(first(size), second(size))
}

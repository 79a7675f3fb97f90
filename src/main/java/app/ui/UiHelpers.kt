/*
 * Bridges Compose drawing to callers that pass points, sizes and colours as packed Long values,
 * and composes the app's root, the selected-emotion label and the report. Points and sizes keep x
 * or width in the upper 32 bits and y or height in the lower 32, so every Long point these helpers
 * take must be laid out that way. Colours are packed Compose colour values. AssumptionsRoot
 * collects the view model's flows as state, rebuilds the report and hands everything to
 * SectionContent below a row of tabs.
 */
@file:JvmName("UiHelpers")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.assumptions.AssumptionsViewModel
import app.assumptions.InputDispatchLambda
import app.assumptions.LabelContent
import app.assumptions.SectionContent
import app.assumptions.SectionTab
import app.assumptions.SemanticsDescriptionLambda
import app.emotion.AssumptionReport
import app.emotion.Expectation
import app.emotion.HitTarget
import app.emotion.HubHit
import app.emotion.QuadrantSelection
import app.emotion.ReportFormat
import app.emotion.WheelState
import app.theme.AppColors
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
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
/**
 * Reads the upper 32 bits as x or width. Example: pack(1f, 2f) is 0x3F80000040000000, the raw bits
 * of 1f above those of 2f.
 */
private fun first(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
/**
 * toInt keeps the low 32 bits; pack masks y's bits so that a negative y cannot spill its sign into
 * x.
 */
private fun second(packed: Long): Float = Float.fromBits(packed.toInt())
/**
 * The Long's bits are taken unchanged as the Color's packed value.
 */
private fun color(packed: Long): Color = Color(packed.toULong())

/** The point at [radius] from [center] in the direction [angleDeg] (0 up, clockwise). */
fun polarToOffset(radius: Float, angleDeg: Float, center: Long): Long {
    // Screen y grows downwards, so a clockwise angle from the top adds sin to x and subtracts cos
    // from y. Example: radius 10 at 90 degrees from (50, 50) gives (60, 50).
    val rad = Math.toRadians(angleDeg.toDouble())
    return pack(first(center) + radius * sin(rad).toFloat(), second(center) - radius * cos(rad).toFloat())
}

/** Writes the wedge's emotion name centred on [anchor], turned along the arc and never upside down. */
fun drawLabelOnArc(scope: DrawScope, wedge: Wedge, anchor: Long, measurer: TextMeasurer) {
    val emotion = EmotionCatalog.findEmotion(wedge.emotionId) ?: return
    val rgb = emotion.colorArgb
    // Brightness from the luma weights over red, green and blue; above 150 of 255 the text is
    // black, otherwise white. Example: 0xFFFFFF00 gives 0.299 * 255 + 0.587 * 255, about 226, so
    // black.
    val light = 0.299 * extractColorChannel(16, rgb) + 0.587 * extractColorChannel(8, rgb) + 0.114 * extractColorChannel(0, rgb) > 150
    val layout = measurer.measure(emotion.name, TextStyle(color = if (light) Color.Black else Color.White, fontSize = 10.sp), maxLines = 1)
    // The wedge's middle angle, kept below 360: start 337.5 with sweep 45 gives 360, which becomes
    // 0.
    val mid = (wedge.startDeg + wedge.sweepDeg / 2f) % 360f
    val at = Offset(first(anchor), second(anchor))
    // Text turned by the middle angle would read upside down on the lower half, so between 90 and
    // 270 it is turned 180 degrees less. Example: a middle of 200 rotates by 20.
    scope.rotate(if (mid > 90f && mid < 270f) mid - 180f else mid, at) {
        // The layout is shifted back by half its size, so that its centre lands on the anchor,
        // which is also the rotation pivot.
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

/**
 * The smaller of the two packed floats; for a size, the shorter side.
 */
fun minDimension(size: Long): Float = minOf(first(size), second(size))

fun plus(a: Long, b: Long): Long = pack(first(a) + first(b), second(a) + second(b))

fun rectAround(radius: Float, center: Long): Rect =
    Rect(first(center) - radius, second(center) - radius, first(center) + radius, second(center) + radius)

fun withAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()

fun stroke(width: Float): Stroke = Stroke(width)

/**
 * A null style means a fill; drawCircle treats it the same way.
 */
fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?) =
    scope.drawPath(path, color(color), style = style ?: Fill)

fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?) =
    scope.drawCircle(color(color), radius, Offset(first(center), second(center)), style = style ?: Fill)

fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, width: Float) =
    scope.drawLine(color(color), Offset(first(start), second(start)), Offset(first(end), second(end)), width)

/**
 * Clips without saving; the caller must save first and undo the clip with restore.
 */
fun clipPath(context: DrawContext, path: Path) = context.canvas.clipPath(path)

/** Undoes a save made before [clipPath] and puts the drawing size back. */
fun restore(context: DrawContext, size: Long) {
    // Pops the canvas state saved before clipPath, which removes the clip, then writes the packed
    // width and height back as the draw context's size.
    context.canvas.restore()
    context.size = Size(first(size), second(size))
}

/** The back arrow icon, once ActionContent has built it. */
@JvmField
var backArrowIcon: ImageVector? = null

/** A builder for a 24 dp material icon. */
fun iconBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

fun solidColor(color: Long): SolidColor = SolidColor(color(color))

/** Adds a filled path, with the default fill type, to an icon. */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: SolidColor) {
    builder.addPath(nodes, PathFillType.NonZero, fill = fill)
}

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * The app's root: the view model's stores as state, the report over the expectations, and one tab
 * per section above the section's content.
 */
@Composable
fun AssumptionsRoot(viewModel: AssumptionsViewModel) {
    // Each collected flow recomposes the root when it emits; the values are untyped and are cast
    // where they are read.
    val section = viewModel.sectionStore.collectAsState()
    val wheel = viewModel.wheelState.collectAsState()
    val emotions = viewModel.emotionsFlow.collectAsState()
    val expectations = viewModel.expectationsFlow.collectAsState()
    val draft = viewModel.draftState.collectAsState()
    val quadrant = viewModel.selectedItemState.collectAsState()
    // The report is rebuilt from the whole expectation list on every recomposition of the root.
    val report = AssumptionReport.build(expectations.value as List<*>)
    // One selectTab reference per section, in ordinal order, made once per view model so that the
    // tab callbacks keep their identity across recompositions.
    val selectTab = remember(viewModel) {
        SectionTab.entries.map { InputDispatchLambda(1, viewModel, AssumptionsViewModel::class.java, "selectTab", "selectTab(Lapp/assumptions/SectionTab;)V", 0, it.ordinal) }
    }
    MaterialTheme(colorScheme = AppColors.scheme) {
        Scaffold(topBar = {
            TabRow((section.value as SectionTab).ordinal, Modifier.statusBarsPadding()) {
                for (tab in SectionTab.entries) {
                    Tab(section.value == tab, { selectTab[tab.ordinal].invoke(tab) }, text = { LabelContent(tab.title, tab.ordinal).invoke(currentComposer, 0) })
                }
            }
        }) { padding ->
            SectionContent(viewModel, report, section, wheel, emotions, expectations, draft, quadrant).invoke(padding, currentComposer, 0)
        }
    }
}

/** The selected emotion's name; tapping it clears the selection, as the hub does. */
@Composable
fun SelectedItemLabel(wheel: WheelState, onWheelHit: (HitTarget) -> Unit, modifier: Modifier) {
    val selected = wheel.selectedId?.let { EmotionCatalog.findEmotion(it) }
    // Clicks are enabled only while an emotion is selected, so the prompt cannot be tapped; an id
    // the catalog does not know also shows the prompt.
    Text(selected?.name ?: "Выберите эмоцию на круге", modifier.clickable(selected != null) { onWheelHit(HubHit.INSTANCE) },
        style = if (selected != null) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyMedium)
}

/**
 * The report: a card per quadrant with its count, then the pending and neutral counts; a tapped
 * quadrant lists its expectations.
 */
@Composable
fun quadrantScreen(expectations: List<*>, report: AssumptionReport, selection: QuadrantSelection?, onToggle: (QuadrantSelection) -> Unit, modifier: Modifier) {
    Column(modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The four quadrants, in declaration order, form two rows of two: the two hoped-for ones
        // above and the two feared ones below.
        for (row in QuadrantSelection.entries.chunked(2)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (quadrant in row) {
                    // The report must hold a count for every quadrant; a missing one makes this
                    // cast fail.
                    val count = report.counts[quadrant] as Int
                    val colors = if (quadrant == selection) CardDefaults.cardColors(MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors()
                    // Tapping reports the quadrant; the accessibility description is set from the
                    // quadrant and its count.
                    Card({ onToggle(quadrant) }, Modifier.weight(1f).semantics { SemanticsDescriptionLambda(quadrant, count).invoke(this) }, colors = colors) {
                        Column(Modifier.padding(12.dp)) {
                            Text(quadrant.label, style = MaterialTheme.typography.bodyMedium)
                            Text(count.toString(), style = MaterialTheme.typography.headlineMedium)
                        }
                    }
                }
            }
        }
        Text("Ожидают: " + report.pending)
        Text("Нейтральные: " + report.neutral)
        if (selection != null) {
            // Expectations are filtered by recomputing their quadrant; pending ones and those with
            // a zero score have none and are never listed.
            val chosen = expectations.map { it as Expectation }.filter { QuadrantSelection.of(it) == selection }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                items(chosen, key = { it.id }) {
                    // The !! holds because QuadrantSelection.of gives a quadrant only when the
                    // after score is non-null.
                    Text(it.eventText + ": " + ReportFormat.formatSigned(it.beforeScore) + " → " + ReportFormat.formatSigned(it.afterScore!!))
                }
            }
        }
    }
}

/*
 * Single-argument callback with three kinds of work. Kind 0 paints the emotion wheel onto a Canvas
 * draw scope, kinds 2 and 3 run one of two DAO insert statements against the given connection, and
 * any other kind releases a captured mutex. The wheel pass sorts the wedges from WheelState,
 * builds a ring-sector path for each, then fills and labels it. Afterwards it draws the centre
 * disc, an optional focus cross and an outer ring on top.
 */
package app.assumptions;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextMeasurer;
import androidx.sqlite.SQLiteConnection;
import app.emotion.Emotion;
import app.emotion.EmotionCatalog;
import app.emotion.Wedge;
import app.emotion.WheelState;
import app.misc.WheelGeometry;
import app.theme.AppColors;
import app.ui.UiHelpers;

import com.lanvitor.assumptions.data.AssumptionsDao_Impl;
import com.lanvitor.assumptions.data.EmotionEntryEntity;
import com.lanvitor.assumptions.data.ExpectationEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

public final class EffectFunction implements Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public EffectFunction(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TextMeasurer textMeasurer = (TextMeasurer) this.secondary;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The size is a packed long with width in the high 32 bits and height in the low
                // 32. The radius is half the smaller side, and the wheel is centred in the canvas.
                float radius = UiHelpers.minDimension(UiHelpers.size(drawScope)) / 2.0f;
                float centerX = Float.intBitsToFloat((int) (UiHelpers.size(drawScope) >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (UiHelpers.size(drawScope) & 4294967295L)) / 2.0f;
                // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
                long center = (Float.floatToRawIntBits(centerY) & 4294967295L) | (((long) Float.floatToRawIntBits(centerX)) << 32);
                WheelState wheelState = (WheelState) this.primary;
                Integer focusedIndex = wheelState.focusedIndex;
                // Wedges are painted in comparator order, so later wedges overdraw earlier ones
                // and the focused band ends up on top.
                for (Wedge wedge : (List<Wedge>) CollectionsKt.sortedWith(WheelGeometry.wedgesOf(wheelState), new ComparatorChain(0, focusedIndex))) {
                    // Trimming 0.7 degrees from each side leaves a 1.4 degree gap between
                    // neighbours. For example, a 30 degree wedge starting at 60 is drawn from 60.7
                    // for 28.6 degrees, and a 2 degree wedge is clamped to 1 degree.
                    float start = wedge.startDeg + 0.7f;
                    float sweepDeg = wedge.sweepDeg;
                    float sweep = sweepDeg - 1.4f;
                    if (sweep < 1.0f) {
                        sweep = 1.0f;
                    }
                    float inner = wedge.inner;
                    // Radii are fractions of the wheel radius. An innermost edge is pushed out to
                    // 0.162, past the 0.15 centre disc, and an outermost edge is pulled in to
                    // 0.968, inside the 0.975 ring. Other edges are inset by 0.012, so with radius
                    // 200, inner 0.5 and outer 0.75 give 102.4 and 147.6.
                    float innerFraction = inner <= 0.15100001f ? 0.162f : inner + 0.012f;
                    float outer = wedge.outer;
                    float innerRadius = innerFraction * radius;
                    float outerRadius = radius * (outer >= 0.999f ? 0.968f : outer - 0.012f);
                    AndroidPath wedgePath = (AndroidPath) AndroidPath_androidKt.Path();
                    long outerStart = UiHelpers.polarToOffset(outerRadius, start, center);
                    float end = start + sweep;
                    long innerEnd = UiHelpers.polarToOffset(innerRadius, end, center);
                    float startX = Float.intBitsToFloat((int) (outerStart >> 32));
                    float startY = Float.intBitsToFloat((int) (outerStart & 4294967295L));
                    Path path = wedgePath.getInternalPath();
                    path.moveTo(startX, startY);
                    // arcTo measures angles from the positive x axis, so subtracting 90 puts wedge
                    // angle 0 at the top. The outer arc runs forward, the line drops to the inner
                    // edge, and the inner arc runs back with a negative sweep.
                    wedgePath.arcTo(UiHelpers.rectAround(outerRadius, center), start - 90.0f, sweep, false);
                    path.lineTo(Float.intBitsToFloat((int) (innerEnd >> 32)), Float.intBitsToFloat((int) (innerEnd & 4294967295L)));
                    wedgePath.arcTo(UiHelpers.rectAround(innerRadius, center), end - 90.0f, -sweep, false);
                    path.close();
                    String emotionId = wedge.emotionId;
                    Emotion emotion = EmotionCatalog.findEmotion(emotionId);
                    // A wedge whose id has no catalog emotion gets no fill and no label.
                    if (emotion == null) {
                        continue;
                    }
                    String selectedId = wheelState.selectedId;
                    // While another emotion is selected this wedge fades to 55 percent alpha; with
                    // no selection every wedge is opaque.
                    boolean dimmed = selectedId != null && !selectedId.equals(emotionId);
                    long color = ColorKt.Color((int) emotion.colorArgb);
                    UiHelpers.drawPath(drawScope, wedgePath, UiHelpers.withAlpha(dimmed ? 0.55f : 1.0f, color), null);
                    // The selected wedge gets a translucent centre-colour wash and a
                    // density-scaled 2 dp outline.
                    if (Intrinsics.areEqual(selectedId, emotionId)) {
                        UiHelpers.drawPath(drawScope, wedgePath, UiHelpers.withAlpha(0.22f, AppColors.center), null);
                        UiHelpers.drawPath(drawScope, wedgePath, UiHelpers.withAlpha(0.72f, AppColors.outline), UiHelpers.stroke(2.0f * drawScope.getDensity()));
                    }
                    DrawContext drawContext = drawScope.getDrawContext();
                    long savedSize = UiHelpers.size(drawContext);
                    // The canvas is saved before clipping and restored in finally, so one wedge's
                    // clip never carries over to later wedges, even if label drawing throws.
                    drawContext.getCanvas().save();
                    try {
                        // The label is clipped to the wedge outline.
                        UiHelpers.clipPath(drawContext, wedgePath);
                        // The label is anchored at the mid radius and mid angle of the untrimmed
                        // wedge.
                        UiHelpers.drawLabelOnArc(drawScope, wedge, UiHelpers.polarToOffset((inner + outer) / 2.0f * radius, sweepDeg / 2.0f + wedge.startDeg, center), textMeasurer);
                    } finally {
                        UiHelpers.restore(drawContext, savedSize);
                    }
                }
                UiHelpers.drawCircle(drawScope, AppColors.center, radius * 0.15f, center, null);
                if (focusedIndex != null) {
                    // When a band is focused, an X is drawn at the centre. Its arms reach 0.045 of
                    // the radius along both diagonals, built from packed offsets of plus or minus
                    // arm.
                    float arm = 0.045f * radius;
                    float strokeWidth = 2.0f * drawScope.getDensity();
                    long outline = AppColors.outline;
                    long lineColor = UiHelpers.withAlpha(0.75f, outline);
                    float negArm = -arm;
                    long topLeft = (Float.floatToRawIntBits(negArm) & 4294967295L) | (((long) Float.floatToRawIntBits(negArm)) << 32);
                    long bottomRight = (Float.floatToRawIntBits(arm) & 4294967295L) | (((long) Float.floatToRawIntBits(arm)) << 32);
                    long bottomLeft = (Float.floatToRawIntBits(arm) & 4294967295L) | (((long) Float.floatToRawIntBits(negArm)) << 32);
                    long topRight = (Float.floatToRawIntBits(negArm) & 4294967295L) | (((long) Float.floatToRawIntBits(arm)) << 32);
                    UiHelpers.drawLine(drawScope, lineColor, UiHelpers.plus(center, topLeft), UiHelpers.plus(center, bottomRight), strokeWidth);
                    UiHelpers.drawLine(drawScope, UiHelpers.withAlpha(0.75f, outline), UiHelpers.plus(center, bottomLeft), UiHelpers.plus(center, topRight), strokeWidth);
                }
                // The faint ring is drawn last so it lies over every wedge's outer edge.
                UiHelpers.drawCircle(drawScope, UiHelpers.withAlpha(0.2f, AppColors.outline), radius * 0.975f, center, UiHelpers.stroke(1.5f * drawScope.getDensity()));
                return unit;
            case 2:
                // Kinds 2 and 3 return whatever the DAO helper returns for the given entity and
                // connection.
                return AssumptionsDao_Impl.insertEmotionStatement((AssumptionsDao_Impl) this.primary, (EmotionEntryEntity) this.secondary, (SQLiteConnection) obj);
            case 3:
                return AssumptionsDao_Impl.insertExpectationStatement((AssumptionsDao_Impl) this.primary, (ExpectationEntity) this.secondary, (SQLiteConnection) obj);
            default:
                // This throws NullPointerException if secondary is null; the mutex is then
                // unlocked with no owner.
                this.secondary.getClass();
                ((Mutex) this.primary).unlock(null);
                return unit;
        }
    }
}

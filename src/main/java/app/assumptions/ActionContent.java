/*
 * Supplies the composable bodies for the icons and labels on the assumptions screens. Each shared
 * instance carries a fixed variant, and invoke switches on it to draw a delete icon, one of six
 * fixed text labels, or a back-arrow icon. invoke takes the Composer and a change mask, and in
 * every branch it either skips the current group or draws. The back-arrow path is built on its
 * first draw, stored in UiHelpers.backArrowIcon, and reused after that.
 */
package app.assumptions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.material.Texts;
import app.ui.UiHelpers;
import app.wheel.WheelUi;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    /**
     * Nine shared instances with variants 0 to 8. Variants 0 and 4 draw the same delete icon with
     * identical arguments, so moving a caller from one to the other changes nothing on screen.
     */
    public static final ActionContent deleteIconButton = new ActionContent(0);
    public static final ActionContent questionLabel = new ActionContent(1);
    public static final ActionContent outcomeLabel = new ActionContent(2);
    public static final ActionContent optionalLabel = new ActionContent(3);
    public static final ActionContent deleteIconAction = new ActionContent(4);
    public static final ActionContent commentLabel = new ActionContent(5);
    public static final ActionContent expectedLabel = new ActionContent(6);
    public static final ActionContent eventLabel = new ActionContent(7);
    /**
     * Variant 8 has no case label of its own. It reaches the default branch, which draws the back
     * arrow, and so does any variant outside 0 to 7.
     */
    public static final ActionContent backIconButton = new ActionContent(8);

    /**
     * Set once in the constructor and read only by the switch in invoke. The public constructor
     * accepts any int, and any value it does not list also draws the back arrow.
     */
    public final int variant;

    public ActionContent(int variant) {
        this.variant = variant;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch returns this one Unit instance, whether it drew or skipped.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // The casts throw ClassCastException if the first argument is not a Composer or
                // the second is not a Number. Every branch depends on the same argument order.
                Composer composer = (Composer) obj;
                // Calls skipToGroupEnd() only when the low two bits of the mask equal 2 and
                // getSkipping() is true. Example: 2 with getSkipping() true skips; 0, 1 or 3
                // always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws WheelUi's delete icon with the content description "Удалить". The
                    // trailing 48 is the same in every Icon call in this class.
                    Texts.Icon(WheelUi.deleteIcon(), "Удалить", null, 0L, composer, 48);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The six label branches differ only in their string. Every other Texts.Text
                    // argument is the same in each, including the trailing 6, 0 and 131070.
                    Texts.Text("Как, по-вашему, это закончится", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.Text("Предполагаемый исход", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.Text("Необязательно", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.Icon(WheelUi.deleteIcon(), "Удалить", null, 0L, composer, 48);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.Text("Комментарий", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.Text("Что должно произойти", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.Text("Событие", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Back arrow icon, built once and cached
                    ImageVector arrowBack = UiHelpers.backArrowIcon;
                    // The path is built only while UiHelpers.backArrowIcon is null, and every later
                    // call reuses the stored icon, which is shared with any other reader of that
                    // field.
                    if (arrowBack == null) {
                        ImageVector.Builder builder = UiHelpers.iconBuilder("AutoMirrored.Filled.ArrowBack", true);
                        int fillType = VectorKt.getDefaultFillType();
                        // Opaque black fill: the alpha byte is 0xFF and red, green and blue are
                        // all zero.
                        SolidColor fill = UiHelpers.solidColor(ColorKt.Color(0xFF000000));
                        PathBuilder path = new PathBuilder();
                        // Traced outline: start at (20,11), then (7.83,11), (13.42,5.41), (12,4),
                        // the tip at (4,12), (12,20), (13.41,18.59), (7.83,13), (20,13), and a
                        // relative step of -2 in y back to (20,11) before close.
                        path.moveTo(20.0f, 11.0f);
                        path.horizontalLineTo(7.83f);
                        path.lineToRelative(5.59f, -5.59f);
                        path.lineTo(12.0f, 4.0f);
                        path.lineToRelative(-8.0f, 8.0f);
                        path.lineToRelative(8.0f, 8.0f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineTo(7.83f, 13.0f);
                        path.horizontalLineTo(20.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        // All path steps must run before the nodes are handed to the builder and
                        // build() is called.
                        ArrayList arrayList = (ArrayList) path.getNodes();
                        UiHelpers.addPath(builder, arrayList, fill);
                        arrowBack = builder.build();
                        // Once the built icon is stored, later calls skip the builder block, and
                        // so does any other code that reads UiHelpers.backArrowIcon.
                        UiHelpers.backArrowIcon = arrowBack;
                    }
                    // Draws with the content description "Назад", whether the icon came from the
                    // cache or was just built.
                    Texts.Icon(arrowBack, "Назад", null, 0L, composer, 48);
                }
                return unit;
            }
        }
    }
}

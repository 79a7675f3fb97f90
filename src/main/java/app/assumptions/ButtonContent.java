/*
 * Supplies the row contents of six buttons, each a single fixed text label chosen by the
 * instance's variant. invoke receives the button's RowScope receiver, a Composer and a change
 * mask. It null-checks the receiver, then either skips the current group or draws the label with
 * Texts.Text. Each case ends in break, so every path leaves the switch and reaches the shared
 * return of Unit.
 */
package app.assumptions;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.material.Texts;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements Function3 {
    /**
     * Six shared instances with variants 0 to 5. Variant 5 has no case label, so it reaches the
     * default branch, which draws "Случилось"; any value outside 0 to 4 does the same.
     */
    public static final ButtonContent deleteTextButton = new ButtonContent(0);
    public static final ButtonContent cancelTextButton = new ButtonContent(1);
    public static final ButtonContent recordButton = new ButtonContent(2);
    public static final ButtonContent cancelOutlinedButton = new ButtonContent(3);
    public static final ButtonContent newButton = new ButtonContent(4);
    public static final ButtonContent happenedOutlinedButton = new ButtonContent(5);

    /**
     * Fixed at construction and read only by the switch. It alone decides which label is drawn and
     * which receiver name the null check reports.
     */
    public final int variant;

    public ButtonContent(int variant) {
        this.variant = variant;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variants 1 and 3 both draw "Отмена"; they differ only in the receiver name passed to the null check,
        // "$this$TextButton" versus "$this$OutlinedButton".
        switch (this.variant) {
            case 0: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // checkNotNullParameter throws before anything is drawn when the receiver is null.
                // The string only names the receiver in the error message.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Skips when changed masked by 17 equals 16 and getSkipping() is true. Example:
                // changed = 16 may skip; changed = 17 or 0 always draws.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Every label call passes the same arguments apart from the string, so a
                    // change to label styling has to be repeated in each branch.
                    Texts.Text("Удалить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    // Taken only when the mask gives 16 and getSkipping() is true. Nothing is
                    // drawn on this path.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Another worked mask: changed = 20 gives 20 & 17 = 16, so this case may skip as
                // well.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Texts.Text("Отмена", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Variants 2 and 4 check "$this$Button", variants 0 and 1 check
                // "$this$TextButton", and variants 3 and 5 check "$this$OutlinedButton".
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Texts.Text("Записать", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Texts.Text("Отмена", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Texts.Text("Новое", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Texts.Text("Случилось", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Reached from every case, because each one ends in break.
        return Unit.INSTANCE;
    }
}

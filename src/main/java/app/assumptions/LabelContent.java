/*
 * Draws a text supplied at construction as a composable label. Unlike ActionContent and
 * ButtonContent, it keeps no shared instances: each one carries its own string. invoke takes a
 * Composer and a change mask.
 */
package app.assumptions;

import androidx.compose.runtime.Composer;
import app.material.Texts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws text with Texts.Text. All four cases do the same thing, so variant only picks a case, and any
 * value other than 0, 1 or 2 lands in default.
 */
public final class LabelContent implements Function2 {
    public final int variant;
    /**
     * Passed unchanged to Texts.Text in every case. The class makes no null or empty check on it.
     */
    public final String text;

    /**
     * Note the parameter order: text comes first and variant second, the reverse of the field
     * declarations.
     */
    public LabelContent(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Draws unless the low two bits of changed equal 2 and getSkipping() is true.
                // Example: changed = 2 with getSkipping() true calls skipToGroupEnd(); changed =
                // 0, 1 or 3 always draws.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The trailing mask arguments here are 0, 0 and 131070. The fixed-string
                    // labels in ActionContent and ButtonContent pass 6, 0 and 131070 instead.
                    Texts.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    // Nothing is drawn on this path; the composer skips to the end of its current
                    // group.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Texts.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Texts.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Texts.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Every case ends in break, so each call ends here with Unit.
        return Unit.INSTANCE;
    }
}

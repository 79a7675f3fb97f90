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
    public final String text;

    public LabelContent(String str, int variant) {
        this.variant = variant;
        this.text = str;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        int changed2;
        int changed3;
        int changed4;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                changed4 = ((Number) obj2).intValue();
                // Draws unless the low two bits of changed equal 2 and x() is true. Example:
                // changed = 2 with x() true calls N(); changed = 0, 1 or 3 always draws.
                if ((changed4 & 3) != 2 || !composer.getSkipping()) {
                    Texts.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer2.getSkipping()) {
                    Texts.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer3.getSkipping()) {
                    Texts.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer4 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer4.getSkipping()) {
                    Texts.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

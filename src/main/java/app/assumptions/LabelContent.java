package app.assumptions;

import H.O0_2;

/**
 * Draws text with O0_2.b. All four cases do the same thing, so variant only picks a case, and any
 * value other than 0, 1 or 2 lands in default.
 */
public final class LabelContent implements R1.e_2 {
    public final int variant;
    public final String text;

    public LabelContent(String str, int variant) {
        this.variant = variant;
        this.text = str;
    }

    @Override // R1.e_2
    public final Object d(Object obj, Object obj2) {
        int changed;
        int changed2;
        int changed3;
        int changed4;
        switch (this.variant) {
            case 0:
                K.p_2 composer = (K.p_2) obj;
                changed4 = ((Number) obj2).intValue();
                // Draws unless the low two bits of changed equal 2 and x() is true. Example:
                // changed = 2 with x() true calls N(); changed = 0, 1 or 3 always draws.
                if ((changed4 & 3) != 2 || !composer.x()) {
                    O0_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                    break;
                } else {
                    composer.N();
                    break;
                }
            case 1:
                K.p_2 composer2 = (K.p_2) obj;
                changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer2.x()) {
                    O0_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 131070);
                    break;
                } else {
                    composer2.N();
                    break;
                }
            case 2:
                K.p_2 composer3 = (K.p_2) obj;
                changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer3.x()) {
                    O0_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 131070);
                    break;
                } else {
                    composer3.N();
                    break;
                }
            default:
                K.p_2 composer4 = (K.p_2) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer4.x()) {
                    O0_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 131070);
                    break;
                } else {
                    composer4.N();
                    break;
                }
        }
        return F1.n_2.a;
    }
}

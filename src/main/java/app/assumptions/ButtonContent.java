package app.assumptions;

import H.O0_2;

/**
 * Button labels keyed by variant 0 to 5; the six shared instances cover every case, and any other
 * value draws the default "Случилось" label.
 */
public final class ButtonContent implements R1.f_2 {
    public static final ButtonContent deleteTextButton = new ButtonContent(0);
    public static final ButtonContent cancelTextButton = new ButtonContent(1);
    public static final ButtonContent recordButton = new ButtonContent(2);
    public static final ButtonContent cancelOutlinedButton = new ButtonContent(3);
    public static final ButtonContent newButton = new ButtonContent(4);
    public static final ButtonContent happenedOutlinedButton = new ButtonContent(5);

    public final int variant;

    public ButtonContent(int i) {
        this.variant = i;
    }

    @Override // R1.f_2
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Variants 1 and 3 both draw "Отмена"; they differ only in the receiver name passed to e,
        // "$this$TextButton" versus "$this$OutlinedButton".
        switch (this.variant) {
            case 0:
                r.P_2 scope = (r.P_2) obj;
                K.p_2 composer = (K.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                S1.k_2.e(scope, "$this$TextButton");
                // Skips when changed masked by 17 equals 16 and x() is true. Example: changed = 16
                // may skip; changed = 17 or 0 always draws.
                if ((changed & 17) != 16 || !composer.x()) {
                    O0_2.b("Удалить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                    break;
                } else {
                    composer.N();
                    break;
                }
            case 1:
                r.P_2 scope2 = (r.P_2) obj;
                K.p_2 composer2 = (K.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                S1.k_2.e(scope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    O0_2.b("Отмена", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 131070);
                    break;
                } else {
                    composer2.N();
                    break;
                }
            case 2:
                r.P_2 scope3 = (r.P_2) obj;
                K.p_2 composer3 = (K.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                S1.k_2.e(scope3, "$this$Button");
                if ((changed3 & 17) != 16 || !composer3.x()) {
                    O0_2.b("Записать", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 131070);
                    break;
                } else {
                    composer3.N();
                    break;
                }
            case 3:
                r.P_2 scope4 = (r.P_2) obj;
                K.p_2 composer4 = (K.p_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                S1.k_2.e(scope4, "$this$OutlinedButton");
                if ((changed4 & 17) != 16 || !composer4.x()) {
                    O0_2.b("Отмена", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 131070);
                    break;
                } else {
                    composer4.N();
                    break;
                }
            case 4:
                r.P_2 scope5 = (r.P_2) obj;
                K.p_2 composer5 = (K.p_2) obj2;
                int changed5 = ((Number) obj3).intValue();
                S1.k_2.e(scope5, "$this$Button");
                if ((changed5 & 17) != 16 || !composer5.x()) {
                    O0_2.b("Новое", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 131070);
                    break;
                } else {
                    composer5.N();
                    break;
                }
            default:
                r.P_2 scope6 = (r.P_2) obj;
                K.p_2 composer6 = (K.p_2) obj2;
                int changed6 = ((Number) obj3).intValue();
                S1.k_2.e(scope6, "$this$OutlinedButton");
                if ((changed6 & 17) != 16 || !composer6.x()) {
                    O0_2.b("Случилось", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 131070);
                    break;
                } else {
                    composer6.N();
                    break;
                }
        }
        return F1.n_2.a;
    }
}

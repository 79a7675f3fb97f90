package app.assumptions;

import H.O0_2;
import app.ui.UiHelpers;
import app.wheel.WheelUi;

import java.util.ArrayList;

/**
 * Icons and field labels keyed by variant; any value outside 0 to 7, including 8, draws the back
 * arrow.
 */
public final class ActionContent implements R1.e_2 {
    public static final ActionContent deleteIconButton = new ActionContent(0);
    public static final ActionContent questionLabel = new ActionContent(1);
    public static final ActionContent outcomeLabel = new ActionContent(2);
    public static final ActionContent optionalLabel = new ActionContent(3);
    public static final ActionContent deleteIconAction = new ActionContent(4);
    public static final ActionContent commentLabel = new ActionContent(5);
    public static final ActionContent expectedLabel = new ActionContent(6);
    public static final ActionContent eventLabel = new ActionContent(7);
    public static final ActionContent backIconButton = new ActionContent(8);

    public final int variant;

    public ActionContent(int i) {
        this.variant = i;
    }

    @Override // R1.e_2
    public final Object d(Object obj, Object obj2) {
        F1.n_2 unit = F1.n_2.a;
        switch (this.variant) {
            // Variants 0 and 4 draw the same delete icon with the same description.
            case 0:
                K.p_2 composer = (K.p_2) obj;
                // Calls N() only when the low two bits of the mask equal 2 and x() is true.
                // Example: 2 with x() true skips; 0, 1 or 3 always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    H.O_2.a(WheelUi.deleteIcon(), "Удалить", null, 0L, composer, 48);
                }
                return unit;
            case 1:
                K.p_2 composer2 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    O0_2.b("Как, по-вашему, это закончится", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 131070);
                }
                return unit;
            case 2:
                K.p_2 composer3 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                } else {
                    O0_2.b("Предполагаемый исход", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 131070);
                }
                return unit;
            case 3:
                K.p_2 composer4 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.N();
                } else {
                    O0_2.b("Необязательно", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 131070);
                }
                return unit;
            case 4:
                K.p_2 composer5 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.x()) {
                    composer5.N();
                } else {
                    H.O_2.a(WheelUi.deleteIcon(), "Удалить", null, 0L, composer5, 48);
                }
                return unit;
            case 5:
                K.p_2 composer6 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.x()) {
                    composer6.N();
                } else {
                    O0_2.b("Комментарий", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 131070);
                }
                return unit;
            case 6:
                K.p_2 composer7 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.x()) {
                    composer7.N();
                } else {
                    O0_2.b("Что должно произойти", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 131070);
                }
                return unit;
            case 7:
                K.p_2 composer8 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.x()) {
                    composer8.N();
                } else {
                    O0_2.b("Событие", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 131070);
                }
                return unit;
            default:
                K.p_2 composer9 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.x()) {
                    composer9.N();
                } else {
                    // Back arrow icon, built once and cached
                    i0.e_2 arrowBack = UiHelpers.bitmapCache;
                    // The path is built only while UiHelpers.bitmapCache is null, and every later
                    // call reuses the stored icon, which is shared with any other reader of that
                    // field.
                    if (arrowBack == null) {
                        i0.d_2 builder = new i0.d_2("AutoMirrored.Filled.ArrowBack", true);
                        int fillType = i0.w_2.a;
                        d0.F fill = new d0.F(d0.o_2.b);
                        A.z_2 path = new A.z_2(20, (byte) 0);
                        path.u(20.0f, 11.0f);
                        path.o(7.83f);
                        path.t(5.59f, -5.59f);
                        path.s(12.0f, 4.0f);
                        path.t(-8.0f, 8.0f);
                        path.t(8.0f, 8.0f);
                        path.t(1.41f, -1.41f);
                        path.s(7.83f, 13.0f);
                        path.o(20.0f);
                        path.F(-2.0f);
                        path.g();
                        // All path steps must run before path.e is handed to the builder and b()
                        // is called.
                        ArrayList arrayList = (ArrayList) path.e;
                        i0.d_2.a(builder, arrayList, fill);
                        arrowBack = builder.b();
                        // Stored before drawing, so later calls skip the build.
                        UiHelpers.bitmapCache = arrowBack;
                    }
                    H.O_2.a(arrowBack, "Назад", null, 0L, composer9, 48);
                }
                return unit;
        }
    }
}

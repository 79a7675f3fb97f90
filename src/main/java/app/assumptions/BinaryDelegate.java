/*
 * Composable body that, by kind, renders either the wheel's selected-item label or one entry row.
 * It reads its three stored objects as different types per kind and returns Unit.
 */
package app.assumptions;

import kotlin.Unit;
import app.emotion.EmotionEntry;
import app.emotion.WheelState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.screens.Screens;
import app.ui.UiHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.ZoneId;

public final class BinaryDelegate implements Function2 {
    public final int kind;
    public final Object state;
    public final Object zone;
    public final Object helper;

    /**
     * The fourth int argument is not stored. state, zone and helper must match the types the
     * chosen kind casts them to, or invoke throws ClassCastException.
     */
    public BinaryDelegate(Object state, Object zone, Object helper, int unused, int kind) {
        this.kind = kind;
        this.state = state;
        this.zone = zone;
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // Both branches derive the recomposition flags from the constant 1, not from the
                // caller's int argument.
                UiHelpers.SelectedItemLabel((WheelState) this.state, (Function1) this.zone, (Modifier) this.helper, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Screens.EntryItem((EmotionEntry) this.state, (ZoneId) this.zone, (Function0) this.helper, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

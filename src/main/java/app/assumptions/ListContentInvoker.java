package app.assumptions;

import java.util.List;

import kotlin.Unit;
import app.emotion.WheelState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.wheel.WheelUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that renders the emotions screen with the stored arguments. The trailing int
 * constructor argument is ignored.
 */
public final class ListContentInvoker implements Function2 {
    public final Function1 action;
    public final Function0 first;
    public final List items;
    public final WheelState header;
    public final Function1 second;
    public final Modifier binder;

    public ListContentInvoker(
            WheelState header,
            List items,
            Function1 action,
            Function0 first,
            Function1 second,
            Modifier binder,
            int i
    ) {
        this.header = header;
        this.items = items;
        this.action = action;
        this.first = first;
        this.second = second;
        this.binder = binder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Function1 second = this.second;
        Modifier binder = this.binder;
        WheelUi.emotionsScreen(this.header, this.items, this.action, this.first, second, binder, composer, changed);
        return Unit.INSTANCE;
    }
}

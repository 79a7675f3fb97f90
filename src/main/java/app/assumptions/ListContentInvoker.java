package app.assumptions;

import java.util.List;

import app.core.Unit;
import app.emotion.WheelState;
import app.modifier.Modifier;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.screens.Screens;
import app.util.Action;
import app.util.Function1;
import app.util.Function2;

/**
 * Composable wrapper that renders WheelPanel with the stored arguments. The trailing int
 * constructor argument is ignored.
 */
public final class ListContentInvoker implements Function2 {
    public final Function1 action;
    public final Action first;
    public final List items;
    public final WheelState header;
    public final Function1 second;
    public final Modifier binder;

    public ListContentInvoker(
            WheelState header,
            List items,
            Function1 action,
            Action first,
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
        int changed = ComposeUtils.updateChangedFlags(1);
        Function1 second = this.second;
        Modifier binder = this.binder;
        Screens.WheelPanel(this.header, this.items, this.action, this.first, second, binder, composer, changed);
        return Unit.INSTANCE;
    }
}

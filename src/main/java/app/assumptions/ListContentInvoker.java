/*
 * Holds the wheel state, the emotion list, three callbacks and a modifier. They are replayed into
 * the emotions screen each time Compose calls this two-argument function with a composer.
 */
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
    public final Function1 onWheelHit;
    public final Function0 onRecord;
    public final List emotions;
    public final WheelState wheel;
    public final Function1 onDelete;
    public final Modifier modifier;

    public ListContentInvoker(
            WheelState wheel,
            List emotions,
            Function1 onWheelHit,
            Function0 onRecord,
            Function1 onDelete,
            Modifier modifier,
            int unused
    ) {
        // The constructor takes its arguments in a different order from the field declarations:
        // the wheel comes first and the modifier sixth.
        this.wheel = wheel;
        this.emotions = emotions;
        this.onWheelHit = onWheelHit;
        this.onRecord = onRecord;
        this.onDelete = onDelete;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, but its value is otherwise unused. The
        // screen instead receives flags derived from the constant 1.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WheelUi.emotionsScreen(this.wheel, this.emotions, this.onWheelHit, this.onRecord, this.onDelete, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}

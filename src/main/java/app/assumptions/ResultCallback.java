package app.assumptions;

import kotlin.Unit;
import app.emotion.EmotionEntry;
import app.emotion.Expectation;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the id of the entry (kind 0) or of the expectation (other kinds) to onDelete, then clears
 * pendingDelete.
 */
public final class ResultCallback implements Function0 {
    public final int kind;
    public final Function1 onDelete;
    public final Object item;
    public final MutableState pendingDelete;

    public ResultCallback(Function1 onDelete, Object item, MutableState pendingDelete, int kind) {
        this.kind = kind;
        this.onDelete = onDelete;
        this.item = item;
        this.pendingDelete = pendingDelete;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Long id = ((EmotionEntry) this.item).id;
                // The callback runs before the clear, so during it pendingDelete still holds its old
                // value.
                this.onDelete.invoke(id);
                this.pendingDelete.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                Long id = ((Expectation) this.item).id;
                this.onDelete.invoke(id);
                this.pendingDelete.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}

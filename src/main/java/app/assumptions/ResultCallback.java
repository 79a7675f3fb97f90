package app.assumptions;

import kotlin.Unit;
import app.emotion.EmotionEntry;
import app.emotion.Expectation;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the id of the entry (kind 0) or of the expectation (other kinds) to source, then clears
 * stateHolder.
 */
public final class ResultCallback implements Function0 {
    public final int kind;
    public final Function1 source;
    public final Object state;
    public final MutableState stateHolder;

    public ResultCallback(Function1 source, Object obj, MutableState state, int i) {
        this.kind = i;
        this.source = source;
        this.state = obj;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Long id = ((EmotionEntry) this.state).id;
                // The callback runs before the clear, so during it stateHolder still holds its old
                // value.
                this.source.invoke(id);
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                Long id = ((Expectation) this.state).id;
                this.source.invoke(id);
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}

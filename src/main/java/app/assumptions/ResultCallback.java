package app.assumptions;

import app.core.Unit;
import app.emotion.EmotionEntry;
import app.emotion.Expectation;
import app.runtime.MutableValue;
import app.util.Action;
import app.util.Function1;

/**
 * Passes the id of the entry (kind 0) or of the expectation (other kinds) to source, then clears
 * stateHolder.
 */
public final class ResultCallback implements Action {
    public final int kind;
    public final Function1 source;
    public final Object state;
    public final MutableValue stateHolder;

    public ResultCallback(Function1 source, Object obj, MutableValue state, int i) {
        this.kind = i;
        this.source = source;
        this.state = obj;
        this.stateHolder = state;
    }

    @Override
    public final Object run() {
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

package app.assumptions;

import app.core.Unit;
import app.runtime.MutableValue;
import app.util.Action;

/**
 * Every kind does the same thing, setting state to null. The kind only tells instances apart.
 */
public final class ClearStateAction implements Action {
    public final int kind;
    public final MutableValue state;

    public ClearStateAction(MutableValue state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}

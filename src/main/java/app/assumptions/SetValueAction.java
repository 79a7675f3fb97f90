package app.assumptions;

import app.core.Unit;
import app.emotion.EmotionEntry;
import app.runtime.MutableValue;
import app.util.Action;

/**
 * Sets state to the entry captured at construction, not to a value read when the action runs.
 */
public final class SetValueAction implements Action {
    public final EmotionEntry value;
    public final MutableValue state;

    public SetValueAction(EmotionEntry liveEntry, MutableValue state) {
        this.value = liveEntry;
        this.state = state;
    }

    @Override
    public final Object run() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}

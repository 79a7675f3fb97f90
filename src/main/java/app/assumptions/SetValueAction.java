/*
 * Callback that, when invoked, writes the captured emotion entry into the held Compose state,
 * replacing any previous value.
 */
package app.assumptions;

import kotlin.Unit;
import app.emotion.EmotionEntry;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {
    public final EmotionEntry value;
    public final MutableState state;

    public SetValueAction(EmotionEntry entry, MutableState state) {
        this.value = entry;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Repeated calls write the same entry again.
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}

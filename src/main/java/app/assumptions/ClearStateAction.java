/*
 * Callback that, when invoked, resets the held Compose state to null so that readers recompose
 * with no value.
 */
package app.assumptions;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public ClearStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind only picks a branch; both branches make the same write.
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

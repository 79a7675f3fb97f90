/*
 * Holds two shared composable lambdas, each created once in the static initializer under a fixed
 * key. They wrap ButtonContent variant 2, the "Записать" label, and ActionContent variant 0, the
 * delete icon.
 */
package app.assumptions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ActionStyles {
    public static final ComposableLambda saveButtonContent;
    public static final ComposableLambda deleteIconContent;

    static {
        saveButtonContent = ComposableLambdaKt.composableLambdaInstance(382468541, false, ButtonContent.recordButton);
        deleteIconContent = ComposableLambdaKt.composableLambdaInstance(-1034742970, false, ActionContent.deleteIconButton);
    }
}

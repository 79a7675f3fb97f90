/*
 * Holds two shared composable lambdas, created once in the static initializer under fixed keys.
 * They wrap ButtonContent variants 0 and 1, the "Удалить" and "Отмена" text-button labels.
 */
package app.assumptions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonStyles {
    public static final ComposableLambda deleteButtonContent;
    public static final ComposableLambda cancelButtonContent;

    static {
        deleteButtonContent = ComposableLambdaKt.composableLambdaInstance(-1272526095, false, ButtonContent.deleteTextButton);
        cancelButtonContent = ComposableLambdaKt.composableLambdaInstance(-1707031693, false, ButtonContent.cancelTextButton);
    }
}

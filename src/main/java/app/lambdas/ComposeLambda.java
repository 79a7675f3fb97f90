/*
 * Supplies the activity's composable content: given a composer and change flags, it composes the
 * app's root screen over the view model that the activity provides lazily.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import app.assumptions.AssumptionsViewModel;
import app.ui.UiHelpers;

import com.lanvitor.assumptions.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The activity's content: the app's root screen over the activity's view model. */
public final class ComposeLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public ComposeLambda(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer may skip, the previous
        // content is kept and the root is not composed again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiHelpers.AssumptionsRoot((AssumptionsViewModel) this.activity.viewModel$delegate.getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}

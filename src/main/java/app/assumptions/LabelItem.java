/*
 * Lazy list item body that shows one day label as large-label text in the label colour. It skips
 * recomposition when Compose reports that nothing changed.
 */
package app.assumptions;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.material.Texts;
import app.theme.AppColors;
import app.ui.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LabelItem implements Function3 {
    public final String label;

    public LabelItem(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The body is skipped only when the changed flags masked with 17 equal 16 and the composer
        // is skipping. Otherwise, including the first composition, the text is emitted.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Texts.Text(this.label, UiHelpers.padding(Modifier.Companion, 0.0f, 8, 0.0f, 2), AppColors.label, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), composer, 432, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

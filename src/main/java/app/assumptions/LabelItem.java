package app.assumptions;

import app.core.Unit;
import app.lang.Checks;
import app.lazy.LazyItemScope;
import app.material.Texts;
import app.material.TypeStyles;
import app.material.TypographyLocals;
import app.modifier.BaseModifier;
import app.runtime.Composer;
import app.theme.AppColors;
import app.util.Function3;

/**
 * Renders a day label as a header row of the lazy list.
 */
public final class LabelItem implements Function3 {
    public final String label;

    public LabelItem(String str) {
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Checks.checkParameterNotNull(itemScope, "$this$item");
        // The body runs unless the flags have bit 4 set and bit 0 clear (flags & 17 == 16) and the
        // composer allows skipping. When skipping, the previous output is kept.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Texts.Text(this.label, androidx.compose.foundation.layout.a_2.i(BaseModifier.INSTANCE, 0.0f, 8, 0.0f, 2, 5), AppColors.label, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeStyles) composer.consume(TypographyLocals.typography)).labelStyle, composer, 432, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

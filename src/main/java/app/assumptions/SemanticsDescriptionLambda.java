/*
 * Sets a node's accessibility content description to the item's label, a colon and the count. For
 * example, label "Calm" with count 3 gives "Calm: 3". Both values are captured at construction,
 * and invoke runs inside the semantics block.
 */
package app.assumptions;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.emotion.QuadrantSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsDescriptionLambda implements Function1 {
    public final QuadrantSelection item;
    public final int count;

    public SemanticsDescriptionLambda(QuadrantSelection item, int count) {
        this.item = item;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsScope, this.item.label + ": " + this.count);
        return Unit.INSTANCE;
    }
}

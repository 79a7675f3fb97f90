package app.assumptions;

import kotlinbase.Unit;
import kotlinfunctions.Function1;
import kotlinjvm.Intrinsics;
import model.LabeledItem;
import semantics.SemanticsScope;
import semantics.SemanticsSetters;

/**
 * Sets the accessibility description to the label and count. For example, label Sleep and count 3
 * give "Sleep: 3".
 */
public final class SemanticsDescriptionLambda implements Function1 {
    public final LabeledItem item;
    public final int count;

    public SemanticsDescriptionLambda(LabeledItem item, int count) {
        this.item = item;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsScope semanticsScope = (SemanticsScope) obj;
        Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        SemanticsSetters.setDescription(semanticsScope, this.item.label + ": " + this.count);
        return Unit.INSTANCE;
    }
}

package app.assumptions;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The lazy list key of the item at an index: the mapper applied to that item. The kind only tells
 * instances apart.
 */
public final class ItemKeyLambda implements Function1 {
    public final int kind;
    public final Function1 mapper;
    public final List items;

    public ItemKeyLambda(int kind, Function1 mapper, List items) {
        this.kind = kind;
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.mapper.invoke(this.items.get(((Number) index).intValue()));
    }
}

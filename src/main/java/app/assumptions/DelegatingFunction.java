/*
 * Single-argument callback whose kind picks one of four jobs: set a semantics content description,
 * render a collection element as text, render a map entry as key=value, or ignore a database
 * connection and return the result of a captured no-argument function.
 */
package app.assumptions;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DelegatingFunction implements Function1 {
    public final int kind;
    public final Object captured;

    public DelegatingFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(receiver, (String) this.captured);
                return Unit.INSTANCE;
            case 1:
                // The element is compared by reference with the captured collection, and a
                // placeholder is printed when the collection contains itself. This stops toString
                // from recursing forever.
                return obj == ((AbstractCollection) this.captured) ? "(this Collection)" : String.valueOf(obj);
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap map = (AbstractMap) this.captured;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each checked against the owning map the same way; for example,
                // an entry mapping a to 1 yields a=1.
                StringBuilder sbAppend = sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return sbAppend.append(value == map ? "(this Map)" : String.valueOf(value)).toString();
            default:
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "it");
                // In this branch the connection is only null-checked and is not otherwise used.
                return ((Function0) this.captured).invoke();
        }
    }
}

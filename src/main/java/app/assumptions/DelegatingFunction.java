package app.assumptions;

import app.collections.BaseCollection;
import app.collections.BuilderMap;
import app.core.Unit;
import app.driver.Connection;
import app.lang.Checks;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsReceiver;
import app.sqlite.Database;
import app.util.Action;
import app.util.Function1;

import java.util.Map;

/**
 * One function object whose behaviour is chosen by kind. The type that captured must have depends
 * on kind, and a mismatch fails with a ClassCastException only when invoked.
 */
public final class DelegatingFunction implements Function1 {
    public final int kind;
    public final Object captured;

    public DelegatingFunction(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Checks.checkParameterNotNull(receiver, "$this$semantics");
                SemanticsProperties.setDescription(receiver, (String) this.captured);
                return Unit.INSTANCE;
            case 1:
                // Printing a marker instead of the collection itself stops a collection that
                // contains itself from recursing forever in its own string form.
                return obj == ((BaseCollection) this.captured) ? "(this Collection)" : String.valueOf(obj);
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                Checks.checkParameterNotNull(entry, "it");
                BuilderMap map = (BuilderMap) this.captured;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Same self-reference guard for maps, applied to key and value separately. Output
                // has the form "key=value", e.g. "a=(this Map)".
                StringBuilder sbAppend = sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return sbAppend.append(value == map ? "(this Map)" : String.valueOf(value)).toString();
            case 3:
                Database db = (Database) obj;
                Checks.checkParameterNotNull(db, "db");
                ((androidx.room.y_2) this.captured).g = db;
                return Unit.INSTANCE;
            case 4:
                androidx.room.a_2 config = (androidx.room.a_2) obj;
                Checks.checkParameterNotNull(config, "config");
                return ((androidx.room.E) this.captured).createOpenHelper(config);
            default:
                // The connection is only checked for null; the result is whatever the captured
                // action returns.
                Checks.checkParameterNotNull((Connection) obj, "it");
                return ((Action) this.captured).run();
        }
    }
}

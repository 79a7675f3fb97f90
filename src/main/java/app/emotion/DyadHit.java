/*
 * Hit target for a dyad, known only by its id string: two hits are equal when their ids are equal,
 * and the hash is the id's hash.
 */
package app.emotion;

import kotlin.jvm.internal.Intrinsics;

public final class DyadHit implements HitTarget {
    public final String id;

    public DyadHit(String id) {
        // Rejects a null id.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DyadHit) && Intrinsics.areEqual(this.id, ((DyadHit) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "Dyad(id=" + this.id + ")";
    }
}

package app.emotion;

/**
 * The id is the only state: two DyadHits are equal exactly when their ids match.
 */
public final class DyadHit implements HitTarget {
    public final String id;

    public DyadHit(String id) {
        S1.k_2.e(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DyadHit) && S1.k_2.a(this.id, ((DyadHit) obj).id);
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

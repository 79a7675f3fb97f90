/*
 * Stateless target reached through INSTANCE. Because equals accepts any HubHit and the hash is a
 * constant, separate instances still compare and hash alike.
 */
package app.emotion;

/**
 * The wheel's hub as a hit target.
 */
public final class HubHit implements HitTarget {
    public static final HubHit INSTANCE = new HubHit();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HubHit);
    }

    @Override
    public final int hashCode() {
        return 1063575107;
    }

    @Override
    public final String toString() {
        return "Hub";
    }
}

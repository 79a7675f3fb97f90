/*
 * Hit target for one band of a primary family, known by its family index and band depth and
 * compared by value.
 */
package app.emotion;

public final class PrimaryBandHit implements HitTarget {
    public final int depth;
    public final int index;

    /**
     * The constructor takes the index first, then the depth.
     */
    public PrimaryBandHit(int index, int depth) {
        this.index = index;
        this.depth = depth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryBandHit)) {
            return false;
        }
        PrimaryBandHit primaryBandHit = (PrimaryBandHit) obj;
        return this.index == primaryBandHit.index && this.depth == primaryBandHit.depth;
    }

    @Override
    public final int hashCode() {
        // The hash is depth + 31 × index; for index 2 and depth 1 that gives 1 + 62 = 63.
        return Integer.hashCode(this.depth) + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "PrimaryBand(index=" + this.index + ", depth=" + this.depth + ")";
    }
}

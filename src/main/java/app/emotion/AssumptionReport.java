/*
 * Tallies a list of expectations into one count per quadrant, plus separate pending and neutral
 * counts, and gives value equality over those three fields. build first sets every
 * QuadrantSelection to zero. It then sorts each item into one case: unresolved, resolved with no
 * quadrant, or a bump to its quadrant's count.
 */
package app.emotion;

import java.util.LinkedHashMap;
import java.util.List;

public final class AssumptionReport {
    public final LinkedHashMap counts;
    public final int neutral;
    public final int pending;

    public AssumptionReport(LinkedHashMap counts, int pending, int neutral) {
        this.counts = counts;
        this.pending = pending;
        this.neutral = neutral;
    }

    /**
     * Counts the expectations per quadrant, every quadrant listed; a pending one (not resolved) and
     * a neutral one (resolved with a 0 score) count apart.
     */
    public static AssumptionReport build(List expectations) {
        // Every quadrant is seeded in values() order, so quadrants with no expectations still show
        // 0 and the map's iteration order never changes.
        LinkedHashMap counts = new LinkedHashMap();
        for (QuadrantSelection quadrant : QuadrantSelection.values()) {
            counts.put(quadrant, 0);
        }
        int pending = 0;
        int neutral = 0;
        for (Object item : expectations) {
            // Each element must be an Expectation; anything else fails with ClassCastException.
            Expectation expectation = (Expectation) item;
            QuadrantSelection quadrant = QuadrantSelection.of(expectation);
            // This is checked before the quadrant, so an unresolved expectation counts as pending
            // whatever QuadrantSelection.of returned for it.
            if (expectation.afterScore == null) {
                pending++;
            } else if (quadrant == null) {
                neutral++;
            } else {
                // The get cannot return null here because every quadrant was seeded above.
                counts.put(quadrant, (Integer) counts.get(quadrant) + 1);
            }
        }
        return new AssumptionReport(counts, pending, neutral);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssumptionReport)) {
            return false;
        }
        AssumptionReport assumptionReport = (AssumptionReport) obj;
        return this.counts.equals(assumptionReport.counts) && this.pending == assumptionReport.pending && this.neutral == assumptionReport.neutral;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.neutral) + HashSteps.addInt(this.pending, this.counts.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AssumptionReport(counts=" + this.counts + ", pending=" + this.pending + ", neutral=" + this.neutral + ")";
    }
}

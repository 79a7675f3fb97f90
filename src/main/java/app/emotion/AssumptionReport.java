package app.emotion;

import java.util.LinkedHashMap;

/**
 * Value type: equals and hashCode cover counts, pending and neutral. The constructor keeps the
 * counts map reference it is given, so later changes to that map also change equality and hash.
 */
public final class AssumptionReport {
    public final LinkedHashMap counts;
    public final int neutral;
    public final int pending;

    /**
     * Arguments run counts, pending, neutral, not the field declaration order, so callers must
     * pass pending before neutral.
     */
    public AssumptionReport(LinkedHashMap counts, int pending, int neutral) {
        this.counts = counts;
        this.pending = pending;
        this.neutral = neutral;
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
        return Integer.hashCode(this.neutral) + B.e_2.b(this.pending, this.counts.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AssumptionReport(counts=" + this.counts + ", pending=" + this.pending + ", neutral=" + this.neutral + ")";
    }
}

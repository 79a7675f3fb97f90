/*
 * Immutable record of a forecast: the event, its expected outcome and a before score, plus, once
 * resolved, an after score, a note and a resolution time. AssumptionReport treats a null
 * afterScore as pending, so for that report this field alone marks an expectation as unresolved.
 * Equality covers all eight fields, and the hash folds them through HashSteps in the same order.
 */
package app.emotion;

import kotlin.jvm.internal.Intrinsics;

/**
 * An expectation: an event and its expected outcome with a score before,
 * and an optional score and note after.
 */
public final class Expectation {
    public final long id;
    public final String eventText;
    public final String expectedOutcome;
    public final int beforeScore;
    /**
     * Null until resolved. For a non-null value, AssumptionReport counts it as neutral or under a
     * quadrant, depending on QuadrantSelection.of.
     */
    public final Integer afterScore;
    /**
     * Never null, unlike afterScore, so even an unresolved expectation needs a note string.
     */
    public final String afterNote;
    public final long createdAtEpochMs;
    public final Long resolvedAtEpochMs;

    public Expectation(long id, String eventText, String expectedOutcome, int beforeScore, Integer afterScore, String afterNote, long createdAtEpochMs, Long resolvedAtEpochMs) {
        Intrinsics.checkNotNullParameter(eventText, "eventText");
        Intrinsics.checkNotNullParameter(expectedOutcome, "expectedOutcome");
        Intrinsics.checkNotNullParameter(afterNote, "afterNote");
        this.id = id;
        this.eventText = eventText;
        this.expectedOutcome = expectedOutcome;
        this.beforeScore = beforeScore;
        this.afterScore = afterScore;
        this.afterNote = afterNote;
        this.createdAtEpochMs = createdAtEpochMs;
        this.resolvedAtEpochMs = resolvedAtEpochMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Expectation)) {
            return false;
        }
        Expectation expectation = (Expectation) obj;
        return this.id == expectation.id && Intrinsics.areEqual(this.eventText, expectation.eventText) && Intrinsics.areEqual(this.expectedOutcome, expectation.expectedOutcome) && this.beforeScore == expectation.beforeScore && Intrinsics.areEqual(this.afterScore, expectation.afterScore) && Intrinsics.areEqual(this.afterNote, expectation.afterNote) && this.createdAtEpochMs == expectation.createdAtEpochMs && Intrinsics.areEqual(this.resolvedAtEpochMs, expectation.resolvedAtEpochMs);
    }

    @Override
    public final int hashCode() {
        // Chains id, eventText, expectedOutcome and beforeScore, passing a factor of 31 to
        // HashSteps at each step.
        int hash = HashSteps.addInt(this.beforeScore, HashSteps.addString(HashSteps.addString(Long.hashCode(this.id) * 31, 31, this.eventText), 31, this.expectedOutcome), 31);
        Integer score = this.afterScore;
        // A null afterScore adds 0 before the note is folded in, so pending expectations hash
        // without throwing.
        int noteHash = HashSteps.addString((hash + (score == null ? 0 : score.hashCode())) * 31, 31, this.afterNote);
        int createdHash = HashSteps.addLong(this.createdAtEpochMs, noteHash, 31);
        Long resolved = this.resolvedAtEpochMs;
        // A null resolvedAtEpochMs likewise adds 0.
        return createdHash + (resolved != null ? resolved.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Expectation(id=" + this.id + ", eventText=" + this.eventText + ", expectedOutcome=" + this.expectedOutcome + ", beforeScore=" + this.beforeScore + ", afterScore=" + this.afterScore + ", afterNote=" + this.afterNote + ", createdAtEpochMs=" + this.createdAtEpochMs + ", resolvedAtEpochMs=" + this.resolvedAtEpochMs + ")";
    }
}

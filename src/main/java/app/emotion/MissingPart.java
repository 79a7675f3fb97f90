package app.emotion;

/** Parts of an expectation that are still missing. */
public enum MissingPart {
    /**
     * missingParts adds these in Event, Outcome, Score order, so iteration follows that order.
     */
    Event, Outcome, Score
}

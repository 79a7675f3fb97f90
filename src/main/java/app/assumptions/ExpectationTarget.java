package app.assumptions;

/** What a draft saves to: a new expectation, or a stored one that it resolves. */
public interface ExpectationTarget {
    /** The target of a draft that creates a new expectation. */
    ExpectationTarget NEW = new ExpectationTarget() {
    };
}

package app.assumptions;

/** A stored expectation, by its id, that a draft resolves. */
public final class StoredExpectation implements ExpectationTarget {
    public final long id;

    public StoredExpectation(long id) {
        this.id = id;
    }
}

package app.emotion;

/** Negative or positive polarity. */
public enum Polarity {
    /**
     * Declaration order makes Negative ordinal 0 and Positive ordinal 1.
     */
    Negative, Positive
}

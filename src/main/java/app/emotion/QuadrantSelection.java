package app.emotion;

/**
 * The report's quadrants: the polarity of the score before an event against the polarity of the
 * score after it.
 */
public enum QuadrantSelection {
    HopedAndGot(Polarity.Positive, Polarity.Positive, "Ждал хорошего — так и вышло"),
    HopedButNot(Polarity.Positive, Polarity.Negative, "Ждал хорошего — вышло плохо"),
    FearedButNot(Polarity.Negative, Polarity.Positive, "Ждал плохого — вышло хорошо"),
    FearedAndGot(Polarity.Negative, Polarity.Negative, "Ждал плохого — так и вышло");

    public final Polarity before;
    public final Polarity after;
    public final String label;

    QuadrantSelection(Polarity before, Polarity after, String label) {
        this.before = before;
        this.after = after;
        this.label = label;
    }

    /** The quadrant of a resolved expectation; null while it is pending or when a score is 0. */
    public static QuadrantSelection of(Expectation expectation) {
        Integer after = expectation.afterScore;
        if (after == null || after == 0 || expectation.beforeScore == 0) {
            return null;
        }
        Polarity before = expectation.beforeScore > 0 ? Polarity.Positive : Polarity.Negative;
        Polarity result = after > 0 ? Polarity.Positive : Polarity.Negative;
        for (QuadrantSelection quadrant : values()) {
            if (quadrant.before == before && quadrant.after == result) {
                return quadrant;
            }
        }
        return null;
    }
}

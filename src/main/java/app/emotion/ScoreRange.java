/*
 * Scores run from −5 to 5 inclusive, eleven values, and isValidScore accepts exactly that range.
 */
package app.emotion;

import java.util.List;

public abstract class ScoreRange {
    public static final List scores = kotlin.collections.CollectionsKt.toList(new kotlin.ranges.IntRange(-5, 5));

    public static boolean isValidScore(int score) {
        return -5 <= score && score < 6;
    }
}

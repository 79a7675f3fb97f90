package app.emotion;

import java.util.List;

public abstract class ScoreRange {
    public static final List scores = G1.n_2.M0(new V1.d_2(-5, 5, 1));

    public static boolean isValidScore(int score) {
        // Accepts -5 through 5 inclusive, eleven values. "< 6" is the same as "<= 5".
        return -5 <= score && score < 6;
    }
}

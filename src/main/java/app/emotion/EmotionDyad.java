/*
 * Pairs a blended dyad Emotion with the indexes of the two families it mixes, as positions in
 * EmotionCatalog.families; equality and hash cover all three fields.
 */
package app.emotion;

public final class EmotionDyad {
    public final Emotion emotion;
    /**
     * In the catalog, rightIndex is leftIndex + 1, except for the last dyad, where 7 wraps to 0.
     */
    public final int leftIndex;
    public final int rightIndex;

    public EmotionDyad(Emotion emotion, int leftIndex, int rightIndex) {
        this.emotion = emotion;
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmotionDyad)) {
            return false;
        }
        EmotionDyad emotionDyad = (EmotionDyad) obj;
        return this.emotion.equals(emotionDyad.emotion) && this.leftIndex == emotionDyad.leftIndex && this.rightIndex == emotionDyad.rightIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rightIndex) + HashSteps.addInt(this.leftIndex, this.emotion.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "EmotionDyad(emotion=" + this.emotion + ", leftIndex=" + this.leftIndex + ", rightIndex=" + this.rightIndex + ")";
    }
}

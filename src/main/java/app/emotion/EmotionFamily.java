/*
 * One primary family: its position on the wheel, its key and an ordered list of exactly three
 * bands. Equality compares the index, the key and the band lists element by element.
 */
package app.emotion;

import java.util.ArrayList;

public final class EmotionFamily {
    public final ArrayList bands;
    public final int index;
    public final String key;

    public EmotionFamily(int index, String key, ArrayList bands) {
        this.index = index;
        this.key = key;
        this.bands = bands;
        // The size check runs after the fields are set, but a wrong size still throws
        // IllegalArgumentException with the key as its message, so the constructor never
        // completes.
        if (bands.size() != 3) {
            throw new IllegalArgumentException(key.toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmotionFamily)) {
            return false;
        }
        EmotionFamily emotionFamily = (EmotionFamily) obj;
        return this.index == emotionFamily.index && this.key.equals(emotionFamily.key) && this.bands.equals(emotionFamily.bands);
    }

    @Override
    public final int hashCode() {
        return this.bands.hashCode() + HashSteps.addString(Integer.hashCode(this.index) * 31, 31, this.key);
    }

    @Override
    public final String toString() {
        return "EmotionFamily(index=" + this.index + ", key=" + this.key + ", bands=" + this.bands + ")";
    }
}

/*
 * Immutable value with equality over all three fields; the catalog builds both band and dyad
 * entries from it.
 */
package app.emotion;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single emotion: an id, a display name and an ARGB color.
 */
public final class Emotion {
    public final String id;
    public final String name;
    public final long colorArgb;

    public Emotion(String id, String name, long colorArgb) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.colorArgb = colorArgb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Emotion)) {
            return false;
        }
        Emotion emotion = (Emotion) obj;
        // Two emotions with the same id but a different name or color are not equal.
        return Intrinsics.areEqual(this.id, emotion.id) && Intrinsics.areEqual(this.name, emotion.name) && this.colorArgb == emotion.colorArgb;
    }

    @Override
    public final int hashCode() {
        // Combines the color, id and name through HashSteps, so the hash depends on the same
        // fields that equals compares.
        return Long.hashCode(this.colorArgb) + HashSteps.addString(this.id.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return "Emotion(id=" + this.id + ", name=" + this.name + ", colorArgb=" + this.colorArgb + ")";
    }
}

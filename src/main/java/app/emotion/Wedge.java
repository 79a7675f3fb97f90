/*
 * Value type that pairs a HitTarget with slice geometry. Equality compares the target and the
 * emotion id with equals, and the four floats with Float.compare.
 */
package app.emotion;

import kotlin.jvm.internal.Intrinsics;

/**
 * A wheel slice: the hit target it maps to, its emotion, its angles in degrees
 * and its inner and outer radii.
 */
public final class Wedge {
    public final HitTarget hit;
    public final String emotionId;
    public final float startDeg;
    public final float sweepDeg;
    public final float inner;
    public final float outer;

    public Wedge(HitTarget hitTarget, String emotionId, float startDeg, float sweepDeg, float inner, float outer) {
        Intrinsics.checkNotNullParameter(emotionId, "emotionId");
        this.hit = hitTarget;
        this.emotionId = emotionId;
        this.startDeg = startDeg;
        this.sweepDeg = sweepDeg;
        this.inner = inner;
        this.outer = outer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wedge)) {
            return false;
        }
        Wedge wedge = (Wedge) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so a wedge
        // starting at -0.0 does not equal one starting at 0.0.
        return Intrinsics.areEqual(this.hit, wedge.hit) && Intrinsics.areEqual(this.emotionId, wedge.emotionId) && Float.compare(this.startDeg, wedge.startDeg) == 0 && Float.compare(this.sweepDeg, wedge.sweepDeg) == 0 && Float.compare(this.inner, wedge.inner) == 0 && Float.compare(this.outer, wedge.outer) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds hit, emotionId, startDeg, sweepDeg and inner through HashSteps in that order, then
        // adds outer's Float.hashCode. The fields follow the same order as in equals, so equal
        // wedges hash alike.
        return Float.hashCode(this.outer) + HashSteps.addFloat(this.inner, HashSteps.addFloat(this.sweepDeg, HashSteps.addFloat(this.startDeg, HashSteps.addString(this.hit.hashCode() * 31, 31, this.emotionId), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Wedge(hit=" + this.hit + ", emotionId=" + this.emotionId + ", startDeg=" + this.startDeg + ", sweepDeg=" + this.sweepDeg + ", inner=" + this.inner + ", outer=" + this.outer + ")";
    }
}

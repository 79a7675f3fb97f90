/*
 * Immutable record of one logged emotion: a long id, an emotion id string of the kind
 * EmotionCatalog.findEmotion looks up, and the creation time in epoch milliseconds. Equality and
 * hash use all three fields.
 */
package app.emotion;

import kotlin.jvm.internal.Intrinsics;

/**
 * An emotion recorded at a moment.
 */
public final class EmotionEntry {

    public final long id;
    public final long createdAtEpochMs;
    public final String emotionId;

    public EmotionEntry(long id, String emotionId, long createdAtEpochMs) {
        // Only emotionId is checked, since the other two are primitives. The constructor takes its
        // arguments in the order id, emotionId, createdAtEpochMs, which differs from the field
        // order.
        Intrinsics.checkNotNullParameter(emotionId, "emotionId");
        this.id = id;
        this.emotionId = emotionId;
        this.createdAtEpochMs = createdAtEpochMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmotionEntry)) {
            return false;
        }
        EmotionEntry emotionEntry = (EmotionEntry) obj;
        return this.id == emotionEntry.id && Intrinsics.areEqual(this.emotionId, emotionEntry.emotionId) && this.createdAtEpochMs == emotionEntry.createdAtEpochMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.createdAtEpochMs) + HashSteps.addString(Long.hashCode(this.id) * 31, 31, this.emotionId);
    }

    @Override
    public final String toString() {
        return "EmotionEntry(id=" + this.id + ", emotionId=" + this.emotionId + ", createdAtEpochMs=" + this.createdAtEpochMs + ")";
    }
}

/*
 * Immutable snapshot of the wheel's UI state: a nullable focused index, a revealed depth and a
 * nullable selected emotion id. The no-argument constructor gives nothing focused, depth 0 and
 * nothing selected. copy builds a changed state and always carries focusedIndex over.
 */
package app.emotion;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the wheel shows right now and what the user has selected.
 */
public final class WheelState {
    public final Integer focusedIndex;
    public final int revealedDepth;
    public final String selectedId;

    public WheelState() {
        this(null, 0, null);
    }

    public WheelState(Integer focusedIndex, int revealedDepth, String selectedId) {
        this.focusedIndex = focusedIndex;
        this.revealedDepth = revealedDepth;
        this.selectedId = selectedId;
    }

    /**
     * If bit 2 of mask is set, the current revealedDepth is kept; otherwise the argument is used.
     * selectedId is always taken from the argument, and no mask bit keeps the old one. For
     * example, mask 2 with selectedId "joy-1" keeps the depth and selects "joy-1".
     */
    public static WheelState copy(WheelState wheelState, int revealedDepth, String selectedId, int mask) {
        if ((mask & 2) != 0) {
            revealedDepth = wheelState.revealedDepth;
        }
        return new WheelState(wheelState.focusedIndex, revealedDepth, selectedId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WheelState)) {
            return false;
        }
        WheelState wheelState = (WheelState) obj;
        return Intrinsics.areEqual(this.focusedIndex, wheelState.focusedIndex) && this.revealedDepth == wheelState.revealedDepth && Intrinsics.areEqual(this.selectedId, wheelState.selectedId);
    }

    @Override
    public final int hashCode() {
        Integer focused = this.focusedIndex;
        return HashSteps.addInt(this.revealedDepth, (focused == null ? 0 : focused.hashCode()) * 31, 31) + (this.selectedId == null ? 0 : this.selectedId.hashCode());
    }

    @Override
    public final String toString() {
        return "WheelState(focusedIndex=" + this.focusedIndex + ", revealedDepth=" + this.revealedDepth + ", selectedId=" + this.selectedId + ")";
    }
}

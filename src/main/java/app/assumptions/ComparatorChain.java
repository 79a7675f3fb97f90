/*
 * Comparator with three modes. Mode 0 orders wheel wedges for painting by their band relative to a
 * focused band index. Mode 1 breaks ties of a wrapped comparator by layout-node z order. Any other
 * mode breaks ties of a wrapped ComparatorChain by semantics node id. Nesting a mode 1 instance
 * inside one of those other modes gives a three-level ordering.
 */
package app.assumptions;

import java.util.Comparator;

import app.emotion.HitTarget;
import app.emotion.PrimaryBandHit;
import app.emotion.Wedge;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.comparisons.ComparisonsKt;

public final class ComparatorChain implements Comparator {
    public final Object delegate;
    public final int mode;

    /**
     * This form always selects mode 1, so the comparator must accept SemanticsNode values.
     */
    public ComparatorChain(Comparator comparator) {
        this.mode = 1;
        this.delegate = comparator;
    }

    public ComparatorChain(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // Wedges of the focused band sort last (deeper ones later), other bands first.
                HitTarget firstHit = ((Wedge) obj).hit;
                PrimaryBandHit secondBand = null;
                PrimaryBandHit firstBand = firstHit instanceof PrimaryBandHit ? (PrimaryBandHit) firstHit : null;
                // In mode 0 the delegate is the focused band index, or null when nothing is
                // focused; with null, every band wedge ranks 0.
                Integer focused = (Integer) delegate;
                int firstRank;
                if (firstBand == null) {
                    firstRank = 1;
                } else if (focused != null && firstBand.index == focused) {
                    // Example: with focus 3, a focused wedge of depth 1 ranks 3, a non-band hit
                    // ranks 1 and a band-5 wedge ranks 0. Ascending order is therefore band 5,
                    // then non-band, then focused.
                    firstRank = firstBand.depth + 2;
                } else {
                    firstRank = 0;
                }
                HitTarget secondHit = ((Wedge) obj2).hit;
                if (secondHit instanceof PrimaryBandHit) {
                    secondBand = (PrimaryBandHit) secondHit;
                }
                int secondRank = 0;
                if (secondBand == null) {
                    secondRank = 1;
                } else if (focused != null && secondBand.index == focused) {
                    secondRank = secondBand.depth + 2;
                }
                return ComparisonsKt.compareValues(Integer.valueOf(firstRank), secondRank);
            }
            case 1: {
                int result = ((Comparator) delegate).compare(obj, obj2);
                if (result != 0) {
                    return result;
                }
                LayoutNode firstNode = ((SemanticsNode) obj).getLayoutNode$ui_release();
                LayoutNode secondNode = ((SemanticsNode) obj2).getLayoutNode$ui_release();
                Comparator comparator = LayoutNode.Companion.getZComparator$ui_release();
                return comparator.compare(firstNode, secondNode);
            }
            default: {
                int result = ((ComparatorChain) delegate).compare(obj, obj2);
                return result != 0 ? result : ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode) obj).getId()), Integer.valueOf(((SemanticsNode) obj2).getId()));
            }
        }
    }
}

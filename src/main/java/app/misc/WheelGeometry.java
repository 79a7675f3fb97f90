package app.misc;

import app.emotion.EmotionCatalog;
import app.emotion.EmotionDyad;
import app.emotion.EmotionFamily;
import app.emotion.Emotion;
import app.emotion.PrimaryBandHit;
import app.emotion.DyadHit;
import app.emotion.Wedge;
import app.emotion.WheelState;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel geometry. Angles are degrees from the top, clockwise; radii are fractions of the wheel's
 * radius, with the hub inside 0.15.
 */
public final class WheelGeometry {
    private WheelGeometry() {
    }

    /**
     * The wedges the wheel shows for a state. Family i fills a 45° sector centred at i * 45°, as one
     * ring of its first band, or, while focused, as rings of bands 0 to revealedDepth from the hub
     * outwards. While a family is focused, the dyads it takes part in reach into the outer part of
     * its neighbours; they come first, so a hit test that takes the first match prefers them.
     */
    public static List<Wedge> wedgesOf(WheelState state) {
        List<Wedge> wedges = new ArrayList<>();
        Integer focused = state.focusedIndex;
        if (focused != null) {
            for (Object item : EmotionCatalog.dyads) {
                EmotionDyad dyad = (EmotionDyad) item;
                Emotion emotion = dyad.emotion;
                if (dyad.leftIndex == focused) {
                    wedges.add(new Wedge(new DyadHit(emotion.id), emotion.id, sectorStart(dyad.rightIndex), 15f, 0.6f, 1f));
                } else if (dyad.rightIndex == focused) {
                    wedges.add(new Wedge(new DyadHit(emotion.id), emotion.id, sectorStart(dyad.leftIndex) + 30f, 15f, 0.6f, 1f));
                }
            }
        }
        for (Object item : EmotionCatalog.families) {
            EmotionFamily family = (EmotionFamily) item;
            int depth = focused != null && focused == family.index ? state.revealedDepth : 0;
            for (int band = 0; band <= depth; band++) {
                float inner = 0.15f + 0.85f * band / (depth + 1);
                float outer = band == depth ? 1f : 0.15f + 0.85f * (band + 1) / (depth + 1);
                String id = ((Emotion) family.bands.get(band)).id;
                wedges.add(new Wedge(new PrimaryBandHit(family.index, band), id, sectorStart(family.index), 45f, inner, outer));
            }
        }
        return wedges;
    }

    private static float sectorStart(int index) {
        return (index * 45f + 337.5f) % 360f;
    }
}

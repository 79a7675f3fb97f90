/*
 * Builds a fixed wheel once, at class load: eight emotion families of three bands each, eight
 * dyads that each blend two neighbouring families, and an id index over all of them. The static
 * block must fill families before it calls makeDyad, because makeDyad reads each family's middle
 * band color from that list. The index then fixes the order of emotions: the 24 band emotions
 * family by family, then the 8 dyads, for 32 entries. findEmotion is a lookup in that index.
 */
package app.emotion;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiHelpers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class EmotionCatalog {
    /**
     * Read-only map from id to Emotion. Ids look like "joy-1" for bands and "dyad-love" for dyads;
     * all are distinct, so no put overwrites another.
     */
    public static final Map byId;
    /** Every band and dyad emotion, in the order they are indexed by id. */
    public static final List emotions;
    /**
     * Eight EmotionDyad entries: entry i joins family i with family i+1, and the last one wraps
     * from 7 back to 0.
     */
    public static final List dyads;
    /**
     * Eight families in index order 0 to 7, each with exactly three bands.
     */
    public static final List families;

    static {
        // Families 4 to 7 are built into locals and stored in the array after family 7 is made, so
        // every slot is filled before listOf reads the array.
        EmotionFamily[] familyArray = new EmotionFamily[8];
        long serenityColor = 4294435482L;
        Pair serenity = new Pair("Спокойствие", Long.valueOf(serenityColor));
        long joyColor = 4294296576L;
        Pair joy = new Pair("Радость", Long.valueOf(joyColor));
        long ecstasyColor = 4294958661L;
        // The three pairs become bands 0, 1 and 2 in the order they are passed, so the middle pair
        // is the band that makeDyad mixes.
        familyArray[0] = makeFamily(0, "joy", serenity, joy, new Pair("Экстаз", Long.valueOf(ecstasyColor)));
        long acceptanceColor = 4292076684L;
        Pair acceptance = new Pair("Признание", Long.valueOf(acceptanceColor));
        long trustColor = 4287613765L;
        Pair trust = new Pair("Доверие", Long.valueOf(trustColor));
        long admirationColor = 4291154506L;
        familyArray[1] = makeFamily(1, "trust", acceptance, trust, new Pair("Восхищение", Long.valueOf(admirationColor)));
        long apprehensionColor = 4288337080L;
        Pair apprehension = new Pair("Опасение", Long.valueOf(apprehensionColor));
        long fearColor = 4281244242L;
        Pair fear = new Pair("Страх", Long.valueOf(fearColor));
        long terrorColor = 4279528248L;
        familyArray[2] = makeFamily(2, "fear", apprehension, fear, new Pair("Ужас", Long.valueOf(terrorColor)));
        long distractionColor = 4289127380L;
        Pair distraction = new Pair("Отвлечение", Long.valueOf(distractionColor));
        long surpriseColor = 4282169498L;
        Pair surprise = new Pair("Удивление", Long.valueOf(surpriseColor));
        long amazementColor = 4279734136L;
        familyArray[3] = makeFamily(3, "surprise", distraction, surprise, new Pair("Изумление", Long.valueOf(amazementColor)));
        long pensivenessColor = 4291418358L;
        Pair pensiveness = new Pair("Задумчивость", Long.valueOf(pensivenessColor));
        long sadnessColor = 4284187366L;
        Pair sadness = new Pair("Печаль", Long.valueOf(sadnessColor));
        long griefColor = 4280962206L;
        EmotionFamily sadnessFamily = makeFamily(4, "sadness", pensiveness, sadness, new Pair("Горе", Long.valueOf(griefColor)));
        long boredomColor = 4291544819L;
        Pair boredom = new Pair("Скука", Long.valueOf(boredomColor));
        long disgustColor = 4286215384L;
        Pair disgust = new Pair("Брезгливость", Long.valueOf(disgustColor));
        long loathingColor = 4283056808L;
        EmotionFamily disgustFamily = makeFamily(5, "disgust", boredom, disgust, new Pair("Отвращение", Long.valueOf(loathingColor)));
        long annoyanceColor = 4294424507L;
        Pair annoyance = new Pair("Досада", Long.valueOf(annoyanceColor));
        long angerColor = 4293023074L;
        Pair anger = new Pair("Гнев", Long.valueOf(angerColor));
        long rageColor = 4291176488L;
        EmotionFamily angerFamily = makeFamily(6, "anger", annoyance, anger, new Pair("Ярость", Long.valueOf(rageColor)));
        long interestColor = 4294496666L;
        Pair interest = new Pair("Интерес", Long.valueOf(interestColor));
        long anticipationColor = 4293956138L;
        Pair anticipation = new Pair("Ожидание", Long.valueOf(anticipationColor));
        long vigilanceColor = 4293024276L;
        EmotionFamily anticipationFamily = makeFamily(7, "anticipation", interest, anticipation, new Pair("Бдительность", Long.valueOf(vigilanceColor)));
        familyArray[4] = sadnessFamily;
        familyArray[5] = disgustFamily;
        familyArray[6] = angerFamily;
        familyArray[7] = anticipationFamily;
        // This must come before the dyads line: makeDyad reads this static field, which is still
        // null until this assignment runs.
        families = CollectionsKt.listOf(familyArray);
        dyads = CollectionsKt.listOf(new EmotionDyad[]{makeDyad(0, 1, "love", "Любовь"), makeDyad(1, 2, "submission", "Подчинение"), makeDyad(2, 3, "awe", "Трепет"), makeDyad(3, 4, "disapproval", "Неодобрение"), makeDyad(4, 5, "remorse", "Сожаление"), makeDyad(5, 6, "contempt", "Презрение"), makeDyad(6, 7, "aggression", "Агрессия"), makeDyad(7, 0, "optimism", "Оптимизм")});
        // Index every band emotion and every dyad emotion by its id.
        Map idMap = new LinkedHashMap<>();
        // Bands go in first, so emotions lists them ahead of the dyads.
        Iterator familyIterator = families.iterator();
        while (familyIterator.hasNext()) {
            for (Emotion emotion : (ArrayList<Emotion>) ((EmotionFamily) familyIterator.next()).bands) {
                idMap.put(emotion.id, emotion);
            }
        }
        Iterator dyadIterator = dyads.iterator();
        while (dyadIterator.hasNext()) {
            Emotion emotion = ((EmotionDyad) dyadIterator.next()).emotion;
            idMap.put(emotion.id, emotion);
        }
        byId = Collections.unmodifiableMap(idMap);
        emotions = CollectionsKt.toList(byId.values());
    }

    /**
     * Mixes the middle band colors of two families channel by channel with
     * UiHelpers.averageChannel at shifts 16, 8 and 0, forces the alpha byte to 0xFF, and wraps the
     * result in an Emotion whose id is "dyad-" plus the key. Both indexes must be valid positions
     * in families, and families must already be set.
     */
    public static EmotionDyad makeDyad(int leftIndex, int rightIndex, String key, String name) {
        List list = families;
        long rightColor = ((Emotion) ((EmotionFamily) list.get(rightIndex)).bands.get(1)).colorArgb;
        long leftColor = ((Emotion) ((EmotionFamily) list.get(leftIndex)).bands.get(1)).colorArgb;
        int red = UiHelpers.averageChannel(leftColor, rightColor, 16);
        int green = UiHelpers.averageChannel(leftColor, rightColor, 8);
        long mixedColor = UiHelpers.averageChannel(leftColor, rightColor, 0) | ((long) red << 16) | 0xFF000000L | ((long) green << 8);
        // The mixed color is split again with extractColorChannel and rebuilt, again with an
        // opaque alpha byte, before it becomes the dyad's color.
        return new EmotionDyad(new Emotion("dyad-".concat(key), name, ((long) UiHelpers.extractColorChannel(16, mixedColor) << 16) | 0xFF000000L | ((long) UiHelpers.extractColorChannel(8, mixedColor) << 8) | UiHelpers.extractColorChannel(0, mixedColor)), leftIndex, rightIndex);
    }

    /**
     * Turns three name/color pairs into bands with ids key-0, key-1 and key-2; for example, key
     * "fear" gives "fear-0", "fear-1" and "fear-2". Each pair's second value must be a Number and
     * is read as a long.
     */
    public static EmotionFamily makeFamily(int index, String key, Pair first, Pair second, Pair third) {
        Iterable pairs = CollectionsKt.listOf(new Pair[]{first, second, third});
        ArrayList bands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        int position = 0;
        for (Object next : pairs) {
            int nextPosition = position + 1;
            if (position >= 0) {
                Pair pair = (Pair) next;
                bands.add(new Emotion(key + "-" + position, (String) pair.getFirst(), ((Number) pair.getSecond()).longValue()));
                position = nextPosition;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return new EmotionFamily(index, key, bands);
    }

    /**
     * Returns the catalog emotion for an id, or null when no band or dyad has that id; a null id
     * is rejected.
     */
    public static Emotion findEmotion(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return (Emotion) byId.get(id);
    }
}

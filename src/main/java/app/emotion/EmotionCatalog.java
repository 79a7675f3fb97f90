package app.emotion;

import app.ui.UiHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Built once during class initialization. A family's position in families equals its index, and
 * dyads and hit targets look families up by that position.
 */
public abstract class EmotionCatalog {
    public static final H1.g_2 byId;
    public static final List dyads;
    public static final List families;

    static {
        EmotionFamily[] familyArray = new EmotionFamily[8];
        long serenityColor = 4294435482L;
        F1.h_2 serenity = new F1.h_2("Спокойствие", Long.valueOf(serenityColor));
        long joyColor = 4294296576L;
        F1.h_2 joy = new F1.h_2("Радость", Long.valueOf(joyColor));
        long ecstasyColor = 4294958661L;
        // Each family gets its three bands in the order first, second, third. The middle one is
        // what makeDyad mixes.
        familyArray[0] = makeFamily(0, "joy", serenity, joy, new F1.h_2("Экстаз", Long.valueOf(ecstasyColor)));
        long acceptanceColor = 4292076684L;
        F1.h_2 acceptance = new F1.h_2("Признание", Long.valueOf(acceptanceColor));
        long trustColor = 4287613765L;
        F1.h_2 trust = new F1.h_2("Доверие", Long.valueOf(trustColor));
        long admirationColor = 4291154506L;
        familyArray[1] = makeFamily(1, "trust", acceptance, trust, new F1.h_2("Восхищение", Long.valueOf(admirationColor)));
        long apprehensionColor = 4288337080L;
        F1.h_2 apprehension = new F1.h_2("Опасение", Long.valueOf(apprehensionColor));
        long fearColor = 4281244242L;
        F1.h_2 fear = new F1.h_2("Страх", Long.valueOf(fearColor));
        long terrorColor = 4279528248L;
        familyArray[2] = makeFamily(2, "fear", apprehension, fear, new F1.h_2("Ужас", Long.valueOf(terrorColor)));
        long distractionColor = 4289127380L;
        F1.h_2 distraction = new F1.h_2("Отвлечение", Long.valueOf(distractionColor));
        long surpriseColor = 4282169498L;
        F1.h_2 surprise = new F1.h_2("Удивление", Long.valueOf(surpriseColor));
        long amazementColor = 4279734136L;
        familyArray[3] = makeFamily(3, "surprise", distraction, surprise, new F1.h_2("Изумление", Long.valueOf(amazementColor)));
        long pensivenessColor = 4291418358L;
        F1.h_2 pensiveness = new F1.h_2("Задумчивость", Long.valueOf(pensivenessColor));
        long sadnessColor = 4284187366L;
        F1.h_2 sadness = new F1.h_2("Печаль", Long.valueOf(sadnessColor));
        long griefColor = 4280962206L;
        EmotionFamily sadnessFamily = makeFamily(4, "sadness", pensiveness, sadness, new F1.h_2("Горе", Long.valueOf(griefColor)));
        long boredomColor = 4291544819L;
        F1.h_2 boredom = new F1.h_2("Скука", Long.valueOf(boredomColor));
        long disgustColor = 4286215384L;
        F1.h_2 disgust = new F1.h_2("Брезгливость", Long.valueOf(disgustColor));
        long loathingColor = 4283056808L;
        EmotionFamily disgustFamily = makeFamily(5, "disgust", boredom, disgust, new F1.h_2("Отвращение", Long.valueOf(loathingColor)));
        long annoyanceColor = 4294424507L;
        F1.h_2 annoyance = new F1.h_2("Досада", Long.valueOf(annoyanceColor));
        long angerColor = 4293023074L;
        F1.h_2 anger = new F1.h_2("Гнев", Long.valueOf(angerColor));
        long rageColor = 4291176488L;
        EmotionFamily angerFamily = makeFamily(6, "anger", annoyance, anger, new F1.h_2("Ярость", Long.valueOf(rageColor)));
        long interestColor = 4294496666L;
        F1.h_2 interest = new F1.h_2("Интерес", Long.valueOf(interestColor));
        long anticipationColor = 4293956138L;
        F1.h_2 anticipation = new F1.h_2("Ожидание", Long.valueOf(anticipationColor));
        long vigilanceColor = 4293024276L;
        EmotionFamily anticipationFamily = makeFamily(7, "anticipation", interest, anticipation, new F1.h_2("Бдительность", Long.valueOf(vigilanceColor)));
        // Families 4 to 7 are built into locals and placed here. Array slot and index argument
        // must stay equal.
        familyArray[4] = sadnessFamily;
        familyArray[5] = disgustFamily;
        familyArray[6] = angerFamily;
        familyArray[7] = anticipationFamily;
        families = G1.o_2.s0(familyArray);
        // This must run after families is assigned, because makeDyad reads families and would fail
        // on null. Each dyad joins families i and i+1, with 7 wrapping to 0.
        dyads = G1.o_2.s0(new EmotionDyad[]{makeDyad(0, 1, "love", "Любовь"), makeDyad(1, 2, "submission", "Подчинение"), makeDyad(2, 3, "awe", "Трепет"), makeDyad(3, 4, "disapproval", "Неодобрение"), makeDyad(4, 5, "remorse", "Сожаление"), makeDyad(5, 6, "contempt", "Презрение"), makeDyad(6, 7, "aggression", "Агрессия"), makeDyad(7, 0, "optimism", "Оптимизм")});
        // Index every band emotion and every dyad emotion by its id.
        H1.g_2 idMap = new H1.g_2();
        // Band ids take the form key-position, e.g. "fear-2", and dyad ids "dyad-key". The two
        // forms cannot collide.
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
        byId = idMap.b();
    }

    /**
     * Mixes the middle-band colors of the two families one channel at a time. Shifts 16, 8 and 0
     * select red, green and blue in ARGB packing.
     */
    public static EmotionDyad makeDyad(int leftIndex, int rightIndex, String key, String name) {
        List list = families;
        long rightColor = ((Emotion) ((EmotionFamily) list.get(rightIndex)).bands.get(1)).colorArgb;
        long leftColor = ((Emotion) ((EmotionFamily) list.get(leftIndex)).bands.get(1)).colorArgb;
        int red = UiHelpers.averageChannel(leftColor, rightColor, 16);
        int green = UiHelpers.averageChannel(leftColor, rightColor, 8);
        // Alpha is forced to fully opaque whatever the inputs hold.
        long mixedColor = UiHelpers.averageChannel(leftColor, rightColor, 0) | ((long) red << 16) | 0xFF000000L | ((long) green << 8);
        // The id is "dyad-" plus key, e.g. "dyad-awe". The final color is repacked from the mixed
        // red, green and blue, again with opaque alpha.
        return new EmotionDyad(new Emotion("dyad-".concat(key), name, ((long) UiHelpers.extractColorChannel(16, mixedColor) << 16) | 0xFF000000L | ((long) UiHelpers.extractColorChannel(8, mixedColor) << 8) | UiHelpers.extractColorChannel(0, mixedColor)), leftIndex, rightIndex);
    }

    /**
     * Band ids number the bands from zero in argument order: "joy-0", "joy-1", "joy-2".
     */
    public static EmotionFamily makeFamily(int index, String key, F1.h_2 first, F1.h_2 second, F1.h_2 third) {
        Iterable pairs = G1.o_2.s0(new F1.h_2[]{first, second, third});
        ArrayList arrayList = new ArrayList<>(G1.p_2.v0(pairs));
        int position = 0;
        for (Object next : pairs) {
            int nextPosition = position + 1;
            if (position >= 0) {
                F1.h_2 pair = (F1.h_2) next;
                arrayList.add(new Emotion(key + "-" + position, (String) pair.d, ((Number) pair.e).longValue()));
                position = nextPosition;
            } else {
                G1.o_2.u0();
                throw null;
            }
        }
        return new EmotionFamily(index, key, arrayList);
    }

    /**
     * Looks the id up among all band and dyad emotions indexed at class initialization.
     */
    public static Emotion findEmotion(String id) {
        S1.k_2.e(id, "id");
        return (Emotion) byId.get(id);
    }
}

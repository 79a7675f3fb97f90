package app.emotion;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashSet;
import java.util.Locale;

/** Pure string formatting for the report. */
public abstract class ReportFormat {

    /**
     * Day without a leading zero, then the full month name in the Russian locale.
     */
    public static final DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("d MMMM", Locale.forLanguageTag("ru"));
    /**
     * 24-hour clock with zero padding, e.g. "09:05".
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

    /** A label for the day of the epoch moment relative to today. */
    public static final String dayLabel(long epochMs, ZoneId zoneId, LocalDate today) {
        // The day is taken in zoneId, so today must be computed in the same zone. One instant can
        // be today in one zone and yesterday in another.
        LocalDate day = Instant.ofEpochMilli(epochMs).atZone(zoneId).toLocalDate();
        if (Intrinsics.areEqual(day, today)) {
            return "Сегодня";
        }
        if (Intrinsics.areEqual(day, today.minusDays(1L))) {
            return "Вчера";
        }
        return day.format(dayFormatter);
    }

    /**
     * Which of event, outcome and score are missing: blank text, or a score
     * that is absent or outside the valid range.
     */
    public static final LinkedHashSet missingParts(String event, String outcome, Integer score) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        if (StringsKt.trim((CharSequence) event).toString().length() == 0) {
            linkedHashSet.add(MissingPart.Event);
        }
        if (StringsKt.trim((CharSequence) outcome).toString().length() == 0) {
            linkedHashSet.add(MissingPart.Outcome);
        }
        // A null score counts as missing, and so does an out-of-range value such as 6 or -6.
        if (score == null || !ScoreRange.isValidScore(score.intValue())) {
            linkedHashSet.add(MissingPart.Score);
        }
        return linkedHashSet;
    }

    /** A signed point without a space: "+3", "−2", "0". */
    public static final String formatSigned(int value) {
        if (value > 0) {
            return "+" + value;
        }
        if (value < 0) {
            // Uses the Unicode minus sign U+2212 instead of a hyphen, e.g. -2 gives "−2".
            return "\u2212" + (-value);
        }
        return "0";
    }
}

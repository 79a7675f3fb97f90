/*
 * Plain JUnit checks of pure rules with no Android runner: day labels per time zone, missing-part
 * detection and signed score text, mixing of dyad colours in the catalog, and the wedge layout the
 * wheel geometry gives for the default and a focused state.
 */
package com.lanvitor.assumptions

import app.emotion.DyadHit
import app.emotion.EmotionCatalog
import app.emotion.MissingPart
import app.emotion.PrimaryBandHit
import app.emotion.ReportFormat
import app.emotion.WheelState
import app.misc.WheelGeometry
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

class RulesTest {
    @Test
    fun dayLabelsAreTakenInTheGivenZone() {
        val moscow = ZoneId.of("Europe/Moscow")
        val today = LocalDate.of(2026, 3, 5)
        // 23:30 UTC on 5 March is 02:30 on 6 March in Moscow at UTC+3, so it gets a date label
        // there, while the same moment minus one day falls on 5 March there and counts as today.
        val lateEvening = today.atTime(23, 30).toInstant(ZoneOffset.UTC).toEpochMilli()
        assertEquals("Вчера", ReportFormat.dayLabel(lateEvening - 86_400_000, ZoneOffset.UTC, today))
        assertEquals("Сегодня", ReportFormat.dayLabel(lateEvening, ZoneOffset.UTC, today))
        assertEquals("6 марта", ReportFormat.dayLabel(lateEvening, moscow, today))
        assertEquals("Сегодня", ReportFormat.dayLabel(lateEvening - 86_400_000, moscow, today))
    }

    @Test
    fun missingPartsAndSignedScores() {
        // Whitespace alone counts as a missing event, and a null score or 6 counts as a missing
        // score while -5 is accepted; negative scores use the Unicode minus, and zero has no sign.
        assertEquals(listOf(MissingPart.Event, MissingPart.Score), ReportFormat.missingParts(" \n", "x", null).toList())
        assertEquals(listOf(MissingPart.Outcome, MissingPart.Score), ReportFormat.missingParts("a", "", 6).toList())
        assertEquals(emptyList<Any>(), ReportFormat.missingParts("a", "b", -5).toList())
        assertEquals(listOf("+3", "−2", "0"), listOf(3, -2, 0).map { ReportFormat.formatSigned(it) })
    }

    @Test
    fun catalogMixesDyadColoursFromTheMiddleBands() {
        assertEquals(32, EmotionCatalog.emotions.size)
        val joy = EmotionCatalog.findEmotion("joy-1").colorArgb
        val trust = EmotionCatalog.findEmotion("trust-1").colorArgb
        // Each of the three colour channels is the integer average of joy-1 and trust-1, and the
        // alpha is set to FF.
        val mixed = (0..2).fold(0xFF000000L) { acc, i ->
            val shift = 8 * i
            acc or ((((joy shr shift) and 0xFF) + ((trust shr shift) and 0xFF)) / 2 shl shift)
        }
        assertEquals(mixed, EmotionCatalog.findEmotion("dyad-love").colorArgb)
    }

    @Test
    fun focusedFamilyShowsItsRevealedBandsAndItsDyadsFirst() {
        // The default state gives eight wedges, each spanning radius 0.15 to 1.
        val plain = WheelGeometry.wedgesOf(WheelState())
        assertEquals(8, plain.size)
        assertEquals(listOf(0.15f to 1f), plain.map { it.inner to it.outer }.distinct())
        // Focusing family 2 at depth 2 puts two dyad wedges first, then splits the family into
        // three adjoining bands from 0.15 to 1, which leaves seven other wedges in the total of
        // 12.
        val focused = WheelGeometry.wedgesOf(WheelState(2, 2, "fear-1"))
        assertEquals(listOf(DyadHit("dyad-submission"), DyadHit("dyad-awe")), focused.take(2).map { it.hit })
        val fear = focused.filter { (it.hit as? PrimaryBandHit)?.index == 2 }
        assertEquals(listOf("fear-0", "fear-1", "fear-2"), fear.map { it.emotionId })
        assertEquals(0.15f, fear.first().inner)
        assertEquals(1f, fear.last().outer)
        assertEquals(fear[0].outer, fear[1].inner)
        assertEquals(12, focused.size)
    }
}

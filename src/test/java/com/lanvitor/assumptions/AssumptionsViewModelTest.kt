/*
 * Drives AssumptionsViewModel directly under Robolectric, calling its methods through
 * InputDispatchLambda and ViewModelReference objects built from a method name and a case number.
 * It reads results from draftState, wheelState, selectedItemState and isSaving, and checks the
 * database by taking the first value of the repository flows with runBlocking. Work that finishes
 * asynchronously is awaited by idling the main looper in a polling loop. The tests cover wheel hit
 * rules, draft editing, save validation, creating and resolving, recording and deleting emotions,
 * and report counting with quadrant toggling.
 */
package com.lanvitor.assumptions

import android.os.Looper
import app.assumptions.AssumptionsViewModel
import app.assumptions.ExpectationDraft
import app.assumptions.ExpectationTarget
import app.assumptions.InputDispatchLambda
import app.assumptions.StoredExpectation
import app.assumptions.ViewModelFactory
import app.assumptions.ViewModelReference
import app.emotion.AssumptionReport
import app.emotion.DyadHit
import app.emotion.Expectation
import app.emotion.HubHit
import app.emotion.MissingPart
import app.emotion.PrimaryBandHit
import app.emotion.QuadrantSelection
import app.emotion.WheelState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AssumptionsViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as AssumptionsApp
    private val vm = ViewModelFactory(app).create(AssumptionsViewModel::class.java)

    // Built as SectionContent builds them.
    private fun ref1(name: String, case: Int) = InputDispatchLambda(1, vm, AssumptionsViewModel::class.java, name, "$name()V", 0, case)
    private fun ref0(name: String, case: Int) = ViewModelReference(0, vm, AssumptionsViewModel::class.java, name, "$name()V", 0, case)
    private val onWheelHit = ref1("onWheelHit", 3)
    private val saveDraft = ref0("saveDraft", 0)
    private val beginCreate = ref0("beginCreate", 3)
    /**
     * A null draft means no editor is open.
     */
    private val draft get() = vm.draftState.value as ExpectationDraft?
    private val wheel get() = vm.wheelState.value as WheelState
    private fun expectations() = runBlocking { app.repository.expectations().first() }
    private fun emotions() = runBlocking { app.repository.emotions().first() }

    /**
     * Each pass idles the main looper so posted work runs, then sleeps 10 ms so background
     * database work can progress, and fails with "timed out" once 5 seconds have passed.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun wheelFocusesRevealsAtMostDepthTwoTakesDyadsOnlyWhileFocusedAndResetsAtTheHub() {
        // A dyad hit with nothing focused leaves the default state unchanged.
        onWheelHit.invoke(DyadHit("dyad-awe"))
        assertEquals(WheelState(), wheel)
        // Three hits on family 2 step through (2,1,fear-0), (2,2,fear-1) and (2,2,fear-2), so the
        // second field stops rising at 2.
        onWheelHit.invoke(PrimaryBandHit(2, 2))
        assertEquals(WheelState(2, 1, "fear-0"), wheel)
        onWheelHit.invoke(PrimaryBandHit(2, 2))
        assertEquals(WheelState(2, 2, "fear-1"), wheel)
        onWheelHit.invoke(PrimaryBandHit(2, 2))
        assertEquals(WheelState(2, 2, "fear-2"), wheel)
        onWheelHit.invoke(PrimaryBandHit(2, 0))
        assertEquals(WheelState(2, 2, "fear-0"), wheel)
        onWheelHit.invoke(DyadHit("dyad-awe"))
        assertEquals(WheelState(2, 2, "dyad-awe"), wheel)
        // Both an unknown dyad id and family index 8 are ignored, and the earlier dyad selection
        // stays.
        onWheelHit.invoke(DyadHit("dyad-none"))
        onWheelHit.invoke(PrimaryBandHit(8, 0))
        assertEquals(WheelState(2, 2, "dyad-awe"), wheel)
        // Hitting another family refocuses it at 1 and selects its first band.
        onWheelHit.invoke(PrimaryBandHit(5, 1))
        assertEquals(WheelState(5, 1, "disgust-0"), wheel)
        onWheelHit.invoke(HubHit.INSTANCE)
        assertEquals(WheelState(), wheel)
    }

    @Test
    fun draftEditingChangesOneFieldAtATimeAndMarksIt() {
        // Updates sent while no draft exists are dropped.
        ref1("updateEvent", 8).invoke("ignored without a draft")
        assertNull(draft)
        beginCreate.invoke()
        assertSame(ExpectationTarget.NEW, draft!!.target)
        ref1("updateEvent", 8).invoke("Exam")
        ref1("updateOutcome", 9).invoke("Pass")
        // A score of 6 is not accepted, so rating stays null until -4 is sent.
        ref1("updateScore", 10).invoke(6)
        assertNull(draft!!.rating)
        ref1("updateScore", 10).invoke(-4)
        ref1("updateNote", 11).invoke("note")
        val edited = draft!!
        assertEquals(listOf("Exam", "Pass", -4, "note"), listOf(edited.title, edited.details, edited.rating, edited.resolutionNote))
        // The note was also edited, yet it is not recorded in editedFields.
        assertEquals(setOf(MissingPart.Event, MissingPart.Outcome, MissingPart.Score), edited.editedFields)
        // The mask 2 or 8 or 32, which is 42, makes copy keep title, rating and editedFields from
        // edited, so only details and note come from the arguments.
        val kept = ExpectationDraft.copy(edited, "x", "y", 1, "z", emptySet<Any>(), 2 or 8 or 32)
        assertEquals(listOf("Exam", "y", -4, "z"), listOf(kept.title, kept.details, kept.rating, kept.resolutionNote))
        assertSame(edited.editedFields, kept.editedFields)
        ref0("cancelDraft", 1).invoke()
        assertNull(draft)
    }

    @Test
    fun saveWithMissingPartsKeepsTheEditorOpenAndStoresNothing() {
        beginCreate.invoke()
        // A blank event counts as missing, so saving starts nothing: isSaving stays false, the
        // draft keeps its text and no row is written.
        ref1("updateEvent", 8).invoke("  ")
        ref1("updateOutcome", 9).invoke("Pass")
        ref1("updateScore", 10).invoke(2)
        saveDraft.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.isSaving)
        assertEquals("  ", draft!!.title)
        assertTrue(expectations().isEmpty())
    }

    @Test
    fun createThenResolveReachTheDatabaseAndCloseTheEditor() {
        beginCreate.invoke()
        ref1("updateEvent", 8).invoke("Exam")
        ref1("updateOutcome", 9).invoke("Pass")
        ref1("updateScore", 10).invoke(3)
        saveDraft.invoke()
        // isSaving is already true when saveDraft returns, before the database write completes.
        assertTrue(vm.isSaving)
        awaitUntil { draft == null && !vm.isSaving }
        val stored = expectations().single()
        assertEquals(listOf("Exam", "Pass", 3), listOf(stored.eventText, stored.expectedOutcome, stored.beforeScore))

        val beginResolve = ref1("beginResolve", 7)
        beginResolve.invoke(stored)
        assertEquals(stored.id, (draft!!.target as StoredExpectation).id)
        // Saving a resolve draft with no score yet does not start a save.
        saveDraft.invoke()
        assertFalse(vm.isSaving)
        ref1("updateScore", 10).invoke(-1)
        ref1("updateNote", 11).invoke("rained")
        saveDraft.invoke()
        awaitUntil { draft == null && !vm.isSaving }
        val resolved = expectations().single()
        assertEquals(-1, resolved.afterScore)
        assertEquals("rained", resolved.afterNote)
        // An expectation that is already resolved cannot be opened for resolving again.
        beginResolve.invoke(resolved)
        assertNull(draft)
    }

    @Test
    fun recordTakesTheSelectionAndEachDeleteRemovesItsOwnRow() {
        val record = ref0("recordSelectedEmotion", 2)
        // Recording with no selection stores nothing; after joy-0 is selected, recording stores
        // one row and resets the wheel.
        record.invoke()
        onWheelHit.invoke(PrimaryBandHit(0, 0))
        record.invoke()
        awaitUntil { emotions().isNotEmpty() && wheel == WheelState() }
        // Both tables start empty and autoincrement, so the first rows share an id, and the
        // deletes below must each remove only the row in their own table.
        runBlocking { app.repository.addExpectation("a", "b", 1) }
        val emotion = emotions().single()
        assertEquals("joy-0", emotion.emotionId)
        val expectation = expectations().single()
        assertEquals(emotion.id, expectation.id)

        ref1("deleteEmotion", 4).invoke(emotion.id)
        awaitUntil { emotions().isEmpty() }
        assertEquals(1, expectations().size)
        ref1("deleteExpectation", 6).invoke(expectation.id)
        awaitUntil { expectations().isEmpty() }
    }

    @Test
    fun reportCountsQuadrantsPendingAndNeutralAndATappedQuadrantTogglesOff() {
        fun e(before: Int, after: Int?) = Expectation(0, "e", "o", before, after, "", 0, null)
        // The two entries with positive before and after scores make the count of 2, and each
        // other signed pair counts once; e(3, null) is pending, and e(0, 2) and e(2, 0) are
        // neutral because one score is zero.
        val report = AssumptionReport.build(listOf(e(2, 3), e(1, 5), e(2, -1), e(-3, 4), e(-1, -1), e(3, null), e(0, 2), e(2, 0)))
        assertEquals(listOf(2, 1, 1, 1), QuadrantSelection.values().map { report.counts[it] })
        assertEquals(1, report.pending)
        assertEquals(2, report.neutral)

        val toggle = ref1("toggleQuadrant", 5)
        // Toggling a different quadrant replaces the selection, and toggling the selected one
        // again clears it.
        toggle.invoke(QuadrantSelection.HopedButNot)
        assertSame(QuadrantSelection.HopedButNot, vm.selectedItemState.value)
        toggle.invoke(QuadrantSelection.FearedAndGot)
        assertSame(QuadrantSelection.FearedAndGot, vm.selectedItemState.value)
        toggle.invoke(QuadrantSelection.FearedAndGot)
        assertNull(vm.selectedItemState.value)
    }
}

/*
 * Exercises the whole activity through a Compose test rule under Robolectric: switching tabs,
 * touching the wheel, recording and deleting emotions, creating, resolving and deleting
 * expectations, and opening report quadrants. Nodes are found by their visible text or content
 * description, and stored data is checked by taking the first value of the repository flows.
 * Updates that land later are awaited with waitUntil on whether a given text is present or absent.
 */
package com.lanvitor.assumptions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * The getter is read on each use, from the application of the running activity.
     */
    private val repository get() = (rule.activity.application as AssumptionsApp).repository

    /**
     * Waits up to 5 seconds until some node with the text exists, or, with present set to false,
     * until none does.
     */
    private fun waitFor(text: String, present: Boolean = true) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

    /** Taps the wheel at a fraction of its radius from the centre, in a direction in degrees (0 up). */
    private fun tapWheel(radius: Float, angleDeg: Float) = wheel().performTouchInput {
        // Sine gives x and negative cosine gives y because screen y grows downward; for example,
        // 90 degrees at radius 0.8 lands 0.8 of half the width right of centre. Half the width and
        // half the height stand for the radius, which matches the square canvas.
        val angle = Math.toRadians(angleDeg.toDouble())
        click(Offset(center.x + width / 2f * radius * Math.sin(angle).toFloat(), center.y - height / 2f * radius * Math.cos(angle).toFloat()))
    }

    private fun wheel(): SemanticsNodeInteraction = rule.onNodeWithContentDescription("Колесо эмоций")

    private fun record(angleDeg: Float) {
        // Radius 0.8 aims at the outer part of the wheel; the test then waits for the day group
        // label that the new entry appears under.
        tapWheel(0.8f, angleDeg)
        rule.onNodeWithText("Записать").performClick()
        waitFor("Сегодня")
    }

    private fun openEditorAndType(event: String, outcome: String) {
        // Opens the expectations tab and a new editor, then types into the two fields, which are
        // found by their labels.
        rule.onNodeWithText("Ожидания").performClick()
        rule.onNodeWithText("Новое").performClick()
        rule.onNodeWithText("Событие").performTextInput(event)
        rule.onNodeWithText("Что должно произойти").performTextInput(outcome)
    }

    @Test
    fun tabsSwitchTheSection() {
        rule.onNodeWithText("Ожидания").performClick()
        rule.onNodeWithText("Новое").assertIsDisplayed()
        rule.onNodeWithText("Отчёт").performClick()
        rule.onNodeWithText("Нейтральные: 0").assertIsDisplayed()
        rule.onNodeWithText("Эмоции").performClick()
        wheel().assertIsDisplayed()
    }

    @Test
    fun wheelSelectsByTouchRevealsDeeperBandsAndResetsAtTheHub() {
        // Tapping the same top spot twice changes the selection label; the second label is looked
        // up in the unmerged tree.
        tapWheel(0.8f, 0f)
        rule.onNodeWithText("Спокойствие").assertIsDisplayed()
        tapWheel(0.8f, 0f)
        rule.onNodeWithText("Радость", useUnmergedTree = true).assertIsDisplayed()
        // A press near the top, moved toward the upper right before lifting, must also change the
        // selection to the label asserted next.
        wheel().performTouchInput { down(center + Offset(0f, -height * 0.4f)); moveTo(center + Offset(width * 0.28f, -height * 0.28f)); up() }
        rule.onNodeWithText("Признание").assertIsDisplayed()
        // Radius 0.1 falls on the hub, which brings back the prompt text.
        tapWheel(0.1f, 0f)
        rule.onNodeWithText("Выберите эмоцию на круге").assertIsDisplayed()
    }

    @Test
    fun recordedEmotionIsListedUnderTodayAndTheWheelResets() {
        // A tap on the right side records fear-0, as the repository check confirms.
        record(90f)
        rule.onNodeWithText("Выберите эмоцию на круге").assertIsDisplayed()
        assertEquals(listOf("fear-0"), runBlocking { repository.emotions().first() }.map { it.emotionId })
        rule.onNodeWithText("Опасение").assertIsDisplayed()
    }

    @Test
    fun recordedEmotionIsDeletedAfterConfirmation() {
        record(180f)
        // The first delete opens the dialog and Cancel keeps the entry; the second delete is
        // confirmed with the dialog button, whose text equals the icon's content description.
        rule.onAllNodesWithContentDescription("Удалить")[0].performClick()
        rule.onNodeWithText("Отмена").performClick()
        rule.onNodeWithText("Сегодня").assertIsDisplayed()
        rule.onAllNodesWithContentDescription("Удалить")[0].performClick()
        rule.onNodeWithText("Удалить").performClick()
        waitFor("Сегодня", present = false)
        assertTrue(runBlocking { repository.emotions().first() }.isEmpty())
    }

    @Test
    fun newExpectationIsSavedAndABlankEventSavesNothing() {
        // With a blank event the editor stays open and nothing is stored; the text typed
        // afterwards is added to the field, and the save then goes through.
        openEditorAndType("  ", "Sun")
        rule.onNodeWithText("+3").performClick()
        rule.onNodeWithText("Записать").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Что должно произойти").assertIsDisplayed()
        assertTrue(runBlocking { repository.expectations().first() }.isEmpty())
        rule.onNodeWithText("Событие").performTextInput("Trip")
        rule.onNodeWithText("Записать").performClick()
        waitFor("Trip")
        rule.onNodeWithText("До: +3").assertIsDisplayed()
        rule.onNodeWithText("Новое").assertIsDisplayed()
    }

    @Test
    fun expectationIsResolvedWithScoreAndComment() {
        runBlocking { repository.addExpectation("Exam", "Pass", 2) }
        rule.onNodeWithText("Ожидания").performClick()
        waitFor("Exam")
        rule.onNodeWithText("Случилось").performClick()
        // The button text uses the Unicode minus sign, as formatSigned does.
        rule.onNodeWithText("−4").performClick()
        rule.onNodeWithText("Комментарий").performTextInput("hard")
        rule.onNodeWithText("Записать").performClick()
        waitFor("До: +2   После: −4")
        rule.onNodeWithText("hard").assertIsDisplayed()
        assertEquals(-4, runBlocking { repository.expectations().first() }.single().afterScore)
    }

    @Test
    fun expectationIsDeletedAfterConfirmation() {
        runBlocking { repository.addExpectation("Exam", "Pass", 2) }
        rule.onNodeWithText("Ожидания").performClick()
        waitFor("Exam")
        rule.onNodeWithContentDescription("Удалить").performClick()
        rule.onNodeWithText("Удалить").performClick()
        waitFor("Exam", present = false)
        assertTrue(runBlocking { repository.expectations().first() }.isEmpty())
    }

    @Test
    fun reportCountsAndATappedQuadrantListsItsExpectations() {
        runBlocking {
            // Exam is resolved from 2 to 3 and fills one quadrant, Rain ends at 0 and counts as
            // neutral, and Call stays unresolved, which gives the pending count of 1.
            repository.addExpectation("Exam", "Pass", 2, createdAtEpochMs = 2)
            repository.addExpectation("Rain", "Dry", -1, createdAtEpochMs = 1)
            repository.addExpectation("Call", "Calm", 0)
            // Sorting by eventText puts Exam first for the destructuring.
            val (exam, rain) = repository.expectations().first().filter { it.eventText != "Call" }.sortedBy { it.eventText }
            repository.resolve(exam.id, 3, "")
            repository.resolve(rain.id, 0, "")
        }
        rule.onNodeWithText("Отчёт").performClick()
        waitFor("Ожидают: 1")
        rule.onNodeWithText("Нейтральные: 1").assertIsDisplayed()
        // Tapping the quadrant lists its expectation, and tapping it again hides the list.
        rule.onNodeWithContentDescription("Ждал хорошего — так и вышло: 1").performClick()
        rule.onNodeWithText("Exam: +2 → +3").assertIsDisplayed()
        rule.onNodeWithContentDescription("Ждал хорошего — так и вышло: 1").performClick()
        waitFor("Exam: +2 → +3", present = false)
    }
}

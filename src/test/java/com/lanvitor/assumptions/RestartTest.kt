/*
 * Checks that a recorded emotion survives rebuilding the app's repository and database. It records
 * one entry through the UI in a first activity launch, runs the application's onCreate again, then
 * launches a second time and waits for the day group and the entry's label. The empty compose rule
 * is used because ActivityScenario launches the activity itself, twice.
 */
package com.lanvitor.assumptions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RestartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun anEntryWrittenBeforeARestartIsStillListed() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // 0.4 of the height below centre is the bottom of the wheel, the same spot as
            // record(180f) in the activity tests.
            rule.onNodeWithContentDescription("Колесо эмоций").performTouchInput { click(center + Offset(0f, height * 0.4f)) }
            rule.onNodeWithText("Записать").performClick()
            rule.waitUntil(5_000) { rule.onAllNodesWithText("Сегодня").fetchSemanticsNodes().isNotEmpty() }
        }
        // As a new process would: a new repository over a new database on the same file.
        (RuntimeEnvironment.getApplication() as AssumptionsApp).onCreate()
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitUntil(5_000) { rule.onAllNodesWithText("Сегодня").fetchSemanticsNodes().isNotEmpty() }
            // The label shown for the entry recorded at that spot.
            rule.onNodeWithText("Задумчивость").assertIsDisplayed()
        }
    }
}

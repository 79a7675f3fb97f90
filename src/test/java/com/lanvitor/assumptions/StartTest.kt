/*
 * Launches the main activity under Robolectric with native graphics, so drawing yields real
 * pixels. It clicks through three sections, checks that each one appears, and saves a PNG of the
 * whole window after each check through a shared helper.
 */
package com.lanvitor.assumptions

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command: launches the app and writes a screenshot of each section to target/screens/. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Waits for idle so that pending composition is drawn first. It then renders the decor view
     * into a bitmap of the same size on the UI thread and writes it under a path relative to the
     * working directory, replacing any earlier file of that name.
     */
    private fun shot(name: String) {
        rule.waitForIdle()
        val root = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { root.draw(Canvas(bitmap)) }
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun startsWithTheThreeSectionsAndShowsEach() {
        rule.onNodeWithContentDescription("Колесо эмоций").assertIsDisplayed()
        shot("emotions")
        rule.onNodeWithText("Ожидания").performClick()
        rule.onNodeWithText("Новое").assertIsDisplayed()
        shot("expectations")
        // The tab clicks must come before their assertions, and the zero count depends on nothing
        // being stored when the app launches.
        rule.onNodeWithText("Отчёт").performClick()
        rule.onNodeWithText("Ожидают: 0").assertIsDisplayed()
        shot("report")
    }
}

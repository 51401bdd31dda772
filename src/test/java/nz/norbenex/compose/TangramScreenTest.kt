/*
 * Renders Tangram components in a plain Robolectric activity and checks them with a compose rule
 * that launches nothing itself. One test shows text, buttons and an info box, clicks them and
 * counts which callbacks ran. The other reads the dark theme's palette and the typography sizes
 * from inside composition.
 */
package nz.norbenex.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.ITangramColorPalette
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tall screen gives the column room, so each text lies within the window when
 * assertIsDisplayed checks it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class TangramScreenTest {

    /**
     * createEmptyComposeRule starts no activity; it finds the compositions that setContent
     * creates.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    // A plain activity built by Robolectric, which needs no manifest entry for it.
    private fun setContent(content: @Composable () -> Unit) {
        // setup() drives the activity to resumed before the content is set.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
    }

    @Test
    fun `a screen of Tangram text, buttons and an info box shows its texts and takes clicks`() {
        var placed = 0
        var learnMore = 0
        setContent {
            TangramTheme(darkTheme = false) {
                Column {
                    TGHeader1(text = "Your listing")
                    TGBody(text = "Red bike, barely used")
                    TGCaption(text = "Closes Friday")
                    TGButtonPrimary(text = "Place bid", onClick = { placed++ })
                    // Adds 10 rather than 1, so a click that got through the disabled button would
                    // show in placed.
                    TGButtonPrimary(text = "Buy now", enabled = false, onClick = { placed += 10 })
                    TGInfoBox(
                        type = InfoBoxTypes.TYPE_WARNING,
                        title = "You are the top bidder",
                        text = "Bidding against yourself raises the price.",
                        actionText = "Learn more",
                        onClick = { learnMore++ }
                    )
                }
            }
        }

        listOf("Your listing", "Red bike, barely used", "Closes Friday", "You are the top bidder")
            .forEach { composeRule.onNodeWithText(it).assertIsDisplayed() }
        composeRule.onNodeWithText("Place bid").performClick()
        // The click on the disabled button must not run its callback: placed stays 1 from Place
        // bid, not 11.
        composeRule.onNodeWithText("Buy now").assertIsNotEnabled().performClick()
        composeRule.onNodeWithText("Learn more").performClick()
        composeRule.waitForIdle()

        assertEquals(1, placed)
        assertEquals(1, learnMore)
    }

    @Test
    fun `the dark theme gives the dark palette and headers step down in size`() {
        // Assigned inside composition, so it is read only after waitForIdle.
        lateinit var colors: ITangramColorPalette
        var sizes = emptyList<Float>()
        setContent {
            TangramTheme(darkTheme = true) {
                colors = TangramTheme.colors
                val type = TangramTheme.typography
                sizes = listOf(type.brandTitle, type.header1, type.header2, type.header3, type.body, type.caption)
                    .map { it.fontSize.value }
            }
        }
        composeRule.waitForIdle()

        assertTrue(colors.isDark)
        // Equal to its own descending sort means each size is no larger than the one before it;
        // equal sizes pass.
        assertEquals(sizes.sortedDescending(), sizes)
    }
}

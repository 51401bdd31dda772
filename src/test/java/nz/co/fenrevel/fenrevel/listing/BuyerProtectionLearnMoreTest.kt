/*
 * Opens the desk listing from Discover, waits for its seller's name, then clicks the Compose buyer
 * protection card's learn-more text. It checks that whatever opened ends with the learn-more URL
 * resource. ListingRoute's server starts once before the class and stops after it. The tall screen
 * qualifier gives the page room to lay out down to the card.
 */
package nz.co.fenrevel.fenrevel.listing

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.listing.ListingRoute.installBrowser
import nz.co.fenrevel.fenrevel.listing.ListingRoute.openFromDiscover
import nz.co.fenrevel.fenrevel.listing.ListingRoute.opened
import nz.co.fenrevel.fenrevel.listing.ListingRoute.waitForTexts
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The listing page's buyer protection card (Compose), reached from Discover, and its learn more link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class BuyerProtectionLearnMoreTest {

    /**
     * The empty rule launches no activity; its node finders search the Compose content of the
     * activity that openFromDiscover starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun `learn more opens the buyer protection page`() {
        val main = openFromDiscover("Kauri writing desk")
        // Waiting for the seller's name gives the page time to load its data before the card is
        // searched for.
        waitForTexts(main) { "totara_antiques" in it }
        // The browser hook is installed before the click, so that the link the card opens can be
        // read back with opened.
        installBrowser(main)
        compose.onNodeWithText(main.getString(R.string.buyer_protection_section_learn_more)).performClick()
        val next = opened(main)
        println("Learn more opened: $next")
        // orEmpty turns a null, when nothing opened, into "". The assertion then fails with its
        // message instead of a NullPointerException. endsWith allows anything before the URL.
        assertTrue(
            "learn more opens the buyer protection page: $next",
            next.orEmpty().endsWith(main.getString(R.string.buyer_protection_learn_more_url))
        )
    }

    /**
     * Starting the server once per class means every test in the class shares the same server.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ListingRoute.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = ListingRoute.stopServer()
    }
}

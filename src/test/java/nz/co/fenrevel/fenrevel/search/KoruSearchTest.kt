/*
 * Two Robolectric tests open a Korú search web link through the launcher activity on a fixed
 * 411×891 dp screen, then read the result through the Compose test rule. Each launches the app
 * once without a link, then again with an explicit VIEW intent for the site URL built from SEARCH.
 * The first test waits for the first card, checks the count text, scrolls to the second card by
 * semantics action and checks that exactly one GraphQL request of the templated-view kind was
 * made. The second scrolls and taps with synthetic touch events through finger, then expects the
 * tapped card's listing page and its request.
 */
package nz.co.fenrevel.fenrevel.search

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.assertIsDisplayed
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertTrue
import nz.co.fenrevel.koru.sdui.search.KoruSearchFragment
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.fenrevel.search.SearchStart.asked
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A Korú search link opened through the launcher lists the server's cards with their count. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class KoruSearchTest {

    /**
     * An empty Compose rule launches nothing itself; it queries the Compose content of whatever
     * activity the test starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun `a Koru search link lists the cards of the server's answer`() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SearchStart.launch()
        // setClassName makes the intent explicit, so it goes to the LAUNCHER class rather than
        // through intent-filter matching.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz$SEARCH"))
            .setClassName(app, LAUNCHER)
        val main = SearchStart.launch(link) as androidx.fragment.app.FragmentActivity
        // idle runs on every poll, so the app's pending work and the check take turns until the
        // first card shows or 10 seconds pass.
        compose.waitUntil(10_000) {
            SearchStart.idle()
            compose.onAllNodes(hasText(CARDS[0], substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNode(hasText(CARDS[0], substring = true)).assertExists()
        val count = compose.onAllNodes(hasText("count 2", substring = true)).fetchSemanticsNodes()
        println("Koru search shows: ${CARDS.joinToString()} and ${count.map { it.config }}")
        // Exactly one node may contain "count 2", matching the two CARDS.
        assertEquals("the results count shows", 1, count.size)
        // onNode needs exactly one scrollable node; performScrollToNode moves it until a node with
        // the second card exists.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(CARDS[1], substring = true))
        compose.onNode(hasText(CARDS[1], substring = true)).assertExists()
        // The Korú fragment must be the last one the activity's manager holds.
        assertEquals(KoruSearchFragment::class.java, main.supportFragmentManager.fragments.last().javaClass)
        val queries = asked.filter { it.path.startsWith("/graphql") }
        queries.forEach { println("asked ${it.method} ${it.path} ${it.body.take(120)}") }
        // A query counts if the operation name is in its body or its path; exactly one means the
        // search was not asked for twice.
        assertEquals(1, queries.count { "KoruSearchTemplatedViewByUriRequest" in it.body || "KoruSearchTemplatedViewByUriRequest" in it.path })
    }

    @Test
    fun `a finger scrolls to both Koru search cards and a tapped card opens its listing`() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SearchStart.launch()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz$SEARCH")).setClassName(app, LAUNCHER)
        val main = SearchStart.launch(link) as androidx.fragment.app.FragmentActivity
        compose.waitUntil(10_000) { SearchStart.idle(); compose.onAllNodes(hasText(CARDS[0], substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val list = compose.onNode(hasScrollToIndexAction()).fetchSemanticsNode().boundsInWindow
        // Drags from 20 px above the list's bottom to 20 px below its top.
        finger(main, list.center.x, list.bottom - 20, list.top + 20)
        CARDS.forEach { compose.onNode(hasText(it, substring = true)).assertIsDisplayed() }
        val card = compose.onNode(hasText(CARDS[0], substring = true)).fetchSemanticsNode().boundsInWindow
        // The request count before the tap, so drop(before) sees only what the tap caused.
        val before = asked.size
        finger(main, card.center.x, card.center.y, card.center.y)
        val shown = SearchStart.waitForTexts(main) { LISTING_BODY in it }
        assertTrue("the tapped card's listing shows", LISTING_BODY in shown)
        // The listing's own path must be among the requests after the tap.
        assertTrue("the listing was asked for", asked.drop(before).any { it.path.startsWith("/v1/Listings/4300000001.json") })
    }

    /** A finger put down at ([x], [y]) in [main]'s window and lifted at ([x], [toY]): a tap when they match. */
    private fun finger(main: android.app.Activity, x: Float, y: Float, toY: Float) {
        // Every event shares this down time, as one gesture's events must.
        val down = SystemClock.uptimeMillis()
        // With y equal to toY both moves are dropped and a tap remains. For y 800 and toY 100 it
        // sends DOWN at 800, MOVE at 450, MOVE at 100 and UP at 100, at 0, 100, 200 and 300 ms
        // after down.
        listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to (y + toY) / 2, MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY)
            .filter { (action, _) -> y != toY || action != MotionEvent.ACTION_MOVE }
            .forEachIndexed { i, (action, at) ->
                val event = MotionEvent.obtain(down, down + 100L * i, action, x, at, 0)
                main.window.decorView.dispatchTouchEvent(event)
                // obtain takes the event from a pool, so it is recycled once dispatched and not
                // touched again.
                event.recycle()
                // Idling after each event lets the views handle it before the next one is sent.
                SearchStart.idle()
            }
    }

    companion object {
        private const val SEARCH = "/a/marketplace/s/art/prints/k12c339-4321"
        private const val LAUNCHER = "nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.IntentFilterActivity"
        /**
         * Titles the server's search answer must show, in list order.
         */
        private val CARDS = listOf("Rita Angus harbour print", "Colin McCahon lithograph")
        /**
         * Text found only on the tapped card's listing page.
         */
        private const val LISTING_BODY = "A framed harbour print, signed by the artist."

        @BeforeClass @JvmStatic fun start() = SearchStart.startServer()
        @AfterClass @JvmStatic fun stop() = SearchStart.stopServer()
    }
}

package nz.co.fenrevel.fenrevel.search

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedFragment
import java.time.Duration
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.assertIsDisplayed
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.fenrevel.search.SearchStart.asked
import nz.co.fenrevel.fenrevel.search.SearchStart.descendants
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My FenreVel's rows open the member's lists from the server: the watchlist, the won listings. */
@RunWith(RobolectricTestRunner::class)
class MyFenreVelWatchlistTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun `the Watchlist row shows the member's watchlist`() {
        val main = openMyFenreVel()
        tapRow(main, R.id.watchlistCell)
        // The list is swiped up, as a finger would, until both listings have shown.
        val seen = SearchStart.waitForTexts(main) { it.any { title -> title in WATCHLIST } }.toMutableList()
        repeat(4) { if (!seen.containsAll(WATCHLIST)) { swipeUp(main.findViewById(R.id.searchResultsRecyclerView)); seen += SearchStart.shownTexts(main) } }
        val texts = seen.distinct()
        texts.forEach { println("  $it") }
        asked.filter { "Watchlist" in it.path }.forEach { println("asked ${it.method} ${it.path}") }
        assertTrue("the member's watchlist shows", texts.containsAll(WATCHLIST))
        assertTrue(asked.any { it.path.startsWith("/v1/MyFenreVel/Watchlist/All.json") })
    }

    @Test
    fun `the Won row lists all of the member's won listings`() {
        val main = openMyFenreVel()
        tapRow(main, R.id.wonCell)
        compose.waitUntil(15_000) {
            SearchStart.idle()
            compose.onAllNodes(hasText(WON[0], substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(asked.any { it.path.startsWith("/v1/MyFenreVel/Won/All.json") })
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(WON[1], substring = true))
        compose.onNode(hasText(WON[1], substring = true)).assertIsDisplayed()
    }

    @Test
    fun `the Notifications tab can be left at once after its feed loads`() {
        val main = SearchStart.launch() as FragmentActivity
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        SearchStart.signIn(main)
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        // Discover is tapped as soon as the feed's events are laid out.
        var feed = emptyList<String>()
        main.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val events = main.supportFragmentManager.fragments.filterIsInstance<ActivityFeedFragment>()
                .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.anchorView)
            if (feed.isEmpty() && (events?.childCount ?: 0) > 0) {
                feed = SearchStart.shownTexts(main)
                events!!.post { bar.selectedItemId = bar.menu.getItem(0).itemId }
            }
        }
        bar.selectedItemId = bar.menu.getItem(NOTIFICATIONS_TAB).itemId
        SearchStart.waitUntil { feed.isNotEmpty() && main.supportFragmentManager.fragments.none { it is ActivityFeedFragment } }
        println("Notifications: $feed")
        assertTrue("the feed shows its events", feed.containsAll(FEED))
        assertTrue(asked.any { it.path.startsWith("/v1/MyFenreVel/ActivityFeed.json") })
        // The feed's animations run their course after the tab's view is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("Discover shows again", SearchStart.shownTexts(main).contains("Kauri writing desk"))
    }

    /** A finger's tap on the content of the hub's row [cell], swiped whole into view above the bottom bar. */
    private fun tapRow(main: Activity, cell: Int) {
        val row = main.findViewById<View>(cell).findViewById<View>(R.id.contentLayout)
        repeat(4) { if (Rect().let { r -> !row.getGlobalVisibleRect(r) || r.height() < row.height }) swipeUp(main.findViewById(R.id.anchorView)) }
        tap(row)
    }

    /** A finger's slow swipe up the middle of [view], by 60% of its height. */
    private fun swipeUp(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height * 0.8f
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.3f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_UP to 0.6f)
            .forEachIndexed { i, (action, part) ->
                val event = MotionEvent.obtain(down, down + 400L * i, action, x, y - view.height * part, 0)
                view.rootView.dispatchTouchEvent(event)
                event.recycle()
                SearchStart.idle()
            }
    }

    private fun openMyFenreVel(): Activity {
        val main = SearchStart.launch()
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        SearchStart.signIn(main)
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        bar.selectedItemId = bar.menu.getItem(MY_FENREVEL_TAB).itemId
        SearchStart.waitUntil { main.findViewById<android.view.View>(R.id.watchlistCell)?.isShown == true }
        return main
    }

    companion object {
        private const val MY_FENREVEL_TAB = 3
        private const val NOTIFICATIONS_TAB = 1
        private val FEED = listOf("You've been outbid", "Closing soon")
        private val WATCHLIST = listOf("Rimu blanket box", "Art deco mantel clock")
        private val WON = listOf("Kowhai print", "Pounamu pendant")

        @BeforeClass @JvmStatic fun start() = SearchStart.startServer()
        @AfterClass @JvmStatic fun stop() = SearchStart.stopServer()
    }
}

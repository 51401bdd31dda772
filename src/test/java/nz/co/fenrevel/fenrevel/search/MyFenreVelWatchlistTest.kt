package nz.co.fenrevel.fenrevel.search

import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.search.SearchStart.asked
import nz.co.fenrevel.fenrevel.search.SearchStart.descendants
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My FenreVel's Watchlist row opens the member's watchlist from the server. */
@RunWith(RobolectricTestRunner::class)
class MyFenreVelWatchlistTest {

    @Test
    fun `the Watchlist row shows the member's watchlist`() {
        val main = SearchStart.launch()
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        SearchStart.signIn(main)
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        bar.selectedItemId = bar.menu.getItem(MY_FENREVEL_TAB).itemId
        SearchStart.waitUntil { main.findViewById<android.view.View>(R.id.watchlistCell)?.isShown == true }
        // The row's tap lands on its content, as the cell sets it.
        main.findViewById<android.view.View>(R.id.watchlistCell).findViewById<android.view.View>(R.id.contentLayout).performClick()
        val texts = SearchStart.waitForTexts(main) { it.containsAll(WATCHLIST) }
        texts.forEach { println("  $it") }
        asked.filter { "Watchlist" in it.path }.forEach { println("asked ${it.method} ${it.path}") }
        assertTrue("the member's watchlist shows", texts.containsAll(WATCHLIST))
        assertTrue(asked.any { it.path.startsWith("/v1/MyFenreVel/Watchlist/All.json") })
    }

    companion object {
        private const val MY_FENREVEL_TAB = 3
        private val WATCHLIST = listOf("Rimu blanket box", "Art deco mantel clock")

        @BeforeClass @JvmStatic fun start() = SearchStart.startServer()
        @AfterClass @JvmStatic fun stop() = SearchStart.stopServer()
    }
}

package nz.co.fenrevel.fenrevel.search

import android.view.KeyEvent
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.search.SearchStart.asked
import nz.co.fenrevel.fenrevel.search.SearchStart.descendants
import nz.norbenex.SearchView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A keyword typed into Discover's search field and sent with the keyboard's enter key opens the
 * search results: the server's three listings under the results count.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {

    @Test
    fun `a typed search shows the server's results with their count`() {
        val main = SearchStart.launch()
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        val field = main.window.decorView.descendants().filterIsInstance<SearchView>().first()
        val edit = field.descendants().filterIsInstance<EditText>().first()
        edit.requestFocus()
        edit.setText("lamp")
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        val texts = SearchStart.waitForTexts(main) { it.containsAll(RESULTS) }
        texts.forEach { println("  $it") }
        val searches = asked.filter { it.path.startsWith("/v1/Search/General.json") }
        asked.forEach { println("asked ${it.method} ${it.path}") }
        assertTrue("the results show the server's listings", texts.containsAll(RESULTS))
        assertTrue("the count shows", texts.any { it.contains("3") && it.contains("result", ignoreCase = true) })
        assertTrue("the keyword is searched", searches.any { "search_string=lamp" in it.path })
    }

    companion object {
        private val RESULTS = listOf("Brass desk lamp", "Tiffany style lamp", "Art deco lamp base")

        @BeforeClass @JvmStatic fun start() = SearchStart.startServer()
        @AfterClass @JvmStatic fun stop() = SearchStart.stopServer()
    }
}

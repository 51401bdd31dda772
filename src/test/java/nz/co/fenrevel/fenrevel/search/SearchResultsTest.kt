package nz.co.fenrevel.fenrevel.search

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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

        // The refine chip opens the refine sheet over the results.
        val refine = main.window.decorView.descendants().filterIsInstance<TextView>()
            .first { it.isShown && it.text.toString().trim() == main.getString(R.string.search_results_filter_refine) }
        refine.performClick()
        main as FragmentActivity
        fun sheet() = main.supportFragmentManager.fragments
            .singleOrNull { it.javaClass.simpleName == "FragmentContainerBottomSheet" }
        SearchStart.waitUntil { sheet()?.childFragmentManager?.fragments.orEmpty().any { it.javaClass.simpleName == "RefineDialog" } }
        val sheet = sheet()!!
        val sheetScreens = sheet.childFragmentManager.fragments.map { it.javaClass.simpleName }
        println("Refine sheet shows: $sheetScreens")
        assertTrue("refine opens its sheet", "RefineDialog" in sheetScreens)

        // A result opens its listing screen with its listing id.
        val card = main.window.decorView.descendants().filterIsInstance<TextView>()
            .first { it.isShown && it.text.toString() == "Tiffany style lamp" }
        val opened = runCatching {
            generateSequence(card as android.view.View) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
            SearchStart.idle()
        }
        println("Result tap: ${opened.exceptionOrNull()}")
        val listing = main.supportFragmentManager.fragments.firstOrNull { it.arguments?.getString("id") != null }
        println("Listing screen: ${listing?.javaClass?.name} id=${listing?.arguments?.getString("id")}")
        assertEquals("4200000002", listing?.arguments?.getString("id"))
    }

    companion object {
        private val RESULTS = listOf("Brass desk lamp", "Tiffany style lamp", "Art deco lamp base")

        @BeforeClass @JvmStatic fun start() = SearchStart.startServer()
        @AfterClass @JvmStatic fun stop() = SearchStart.stopServer()
    }
}

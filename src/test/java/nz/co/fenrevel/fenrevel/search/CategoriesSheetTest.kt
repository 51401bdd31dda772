/*
 * Checks the category tree the app downloads from the server SearchStart runs for the class. The
 * marketplace link of the Discover fragment opens a CategoriesSheetFragment dialog listing the
 * root categories but not their children. categoryManager gives each category a path of names and
 * a parent id. Both tests launch the app through SearchStart and wait until categoryManager finds
 * the mcat 0004-0448- before reading the tree.
 */
package nz.co.fenrevel.fenrevel.search

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverFragment
import nz.co.fenrevel.fenrevel.feature.home.discover.Vertical
import nz.co.fenrevel.fenrevel.search.SearchStart.asked
import nz.co.fenrevel.fenrevel.search.SearchStart.descendants
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The category tree the app downloads at its start: Discover's marketplace link opens the
 * categories sheet on the server's root categories, and a category's path is its names.
 */
@RunWith(RobolectricTestRunner::class)
class CategoriesSheetTest {

    @Test
    fun `Discover's marketplace link lists the server's root categories`() {
        // Cast to FragmentActivity to reach its fragment manager.
        val main = SearchStart.launch() as FragmentActivity
        // A listing title on Discover shows that the main screen has loaded its content.
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        val categories = FenreVelApp.instance.getComponent().categoryManager
        // Waits for the tree to be stored, shown by a child category's mcat being found.
        SearchStart.waitUntil { categories.blockingGetCategoryByMcat("0004-0448-") != null }
        assertTrue(asked.any { it.path == "/v1/Categories.json" })

        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        // What the header's marketplace link does.
        discover.presenter.onEventLinkToVerticalButtonClicked(Vertical.MARKETPLACE)
        SearchStart.idle()
        // Matched by simple class name; single fails if the sheet is not open or is open twice.
        val sheet = discover.parentFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .single { it.javaClass.simpleName == "CategoriesSheetFragment" }
        var rows = emptyList<String>()
        // The rows are read again on each look, because the sheet's list fills after it opens.
        SearchStart.waitUntil {
            rows = sheet.dialog!!.window!!.decorView.descendants().filterIsInstance<TextView>()
                .map { it.text.toString() }.filter { it.isNotBlank() }.toList()
            rows.containsAll(ROOTS)
        }
        println("Categories sheet: $rows")
        assertTrue("the sheet lists the root categories", rows.containsAll(ROOTS))
        // Lamps is a child, so its absence shows only the roots are listed.
        assertTrue("children are not roots", "Lamps" !in rows)
        assertTrue("the sheet shows its title", main.getString(R.string.homescreen_link_to_vertical_button_marketplace) in rows)
    }

    @Test
    fun `a category's path is its names, a root category sits under the tree's root`() {
        SearchStart.launch()
        val categories = FenreVelApp.instance.getComponent().categoryManager
        SearchStart.waitUntil { categories.blockingGetCategoryByMcat("0004-0448-") != null }
        val lamps = categories.blockingGetCategoryByMcat("0004-0448-")!!
        val home = categories.blockingGetCategoryByMcat("0004-")!!
        // The empty mcat is the tree's own root: id 0 and no parent. A root category's parentId of
        // 0 points at it.
        val all = categories.blockingGetCategoryByMcat("")!!
        println("Paths: ${lamps.path} / ${home.path}; parents ${lamps.parentId} ${home.parentId} ${all.parentId}")
        // A path is the names from the root category down, joined by the separator in the expected
        // string.
        assertEquals("Home & living \u203a Lamps", lamps.path)
        assertEquals("Home & living", home.path)
        assertEquals(home.id, lamps.parentId)
        assertEquals(0, home.parentId)
        assertEquals(0, all.id)
        assertNull(all.parentId)
    }

    companion object {
        private val ROOTS = listOf("Home & living", "Antiques & collectables")

        /**
         * Starting and stopping are shared with the other search tests through SearchStart.
         */
        @BeforeClass @JvmStatic fun start() = SearchStart.startServer()
        @AfterClass @JvmStatic fun stop() = SearchStart.stopServer()
    }
}

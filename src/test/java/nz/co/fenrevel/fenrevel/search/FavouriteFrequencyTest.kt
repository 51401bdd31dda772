/*
 * Two Robolectric tests drive the alert-frequency sheet for a saved favourite, both against the
 * test server that the companion starts once for the class. The first builds the sheet straight
 * from the favourites module's navigation, taps the Weekly chip and waits for a POST that names
 * Weekly. The second reaches the same sheet through the hub's Favourites row and Categories tab,
 * closes it, and checks that the row still opens its search. Each test clears `asked` just before
 * the step under test, so its assertion sees only the requests that step caused.
 */
package nz.co.fenrevel.fenrevel.search

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.FavouriteCategoriesListFragment
import nz.co.fenrevel.fenrevel.runtime.tapText
import nz.co.fenrevel.fenrevel.search.SearchStart.asked
import nz.co.fenrevel.fenrevel.search.SearchStart.descendants
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The alert frequency sheet of a saved favourite search, as the favourites list opens it for the
 * signed-in member: its chips show their frequencies, and a tapped one is sent to the server.
 */
@RunWith(RobolectricTestRunner::class)
class FavouriteFrequencyTest {

    @Test
    fun `the alert frequency sheet sends the chosen email frequency`() {
        val main = SearchStart.launch() as FragmentActivity
        SearchStart.signIn(main)
        // The favourite starts on Daily email and no push, so a request naming Weekly can only
        // come from the tap below.
        val params = UpdateFavouriteParams.FromFavourites(
            FavouriteType.SEARCH, 7001, EmailFrequency.DAILY, PushFrequency.NONE, "lamp", null, "Lamps", true,
        )
        // The tag must match the one looked up after idling: under any other tag findFragmentByTag
        // returns null and the cast throws.
        FavouritesFeatureModule.provideUpdateFavouriteFrequencyDialogNavigation().buildDialog(params)
            .show(main.supportFragmentManager, "update_favourite_result")
        // Showing a DialogFragment commits a fragment transaction that runs later, so the sheet is
        // not findable until the looper has run.
        SearchStart.idle()
        val sheet = main.supportFragmentManager.findFragmentByTag("update_favourite_result") as androidx.fragment.app.DialogFragment
        // The chip list is only printed, as a trace when the test fails; nothing is asserted on
        // it.
        val chips = sheet.requireView().descendants().filterIsInstance<Chip>().toList()
        println("Chips: " + chips.map { "${it.text}${if (it.isChecked) " (checked)" else ""}" })
        val weekly = sheet.requireView().findViewById<Chip>(R.id.chipWeekly)
        asked.clear()
        weekly.performClick()
        // The sheet sends the member's current pick (Daily) as its state arrives; that request may come after the
        // clear, so the wait is for the Weekly one.
        SearchStart.waitUntil { asked.any { it.method == "POST" && it.path.startsWith("/v1/Favourites/") && it.path.contains("Weekly") } }
        asked.forEach { println("asked ${it.method} ${it.path}") }
        assertTrue("the weekly frequency is sent", asked.any { it.method == "POST" && it.path.contains("Weekly") })
    }

    @Test
    fun `a saved category's row opens its search after its email sheet was closed`() {
        val main = SearchStart.launch() as FragmentActivity
        SearchStart.waitForTexts(main) { it.contains("Kauri writing desk") }
        SearchStart.signIn(main)
        val bar = main.window.decorView.descendants().filterIsInstance<BottomNavigationView>().single()
        // My FenreVel, its Favourites row, then the Categories tab.
        bar.selectedItemId = bar.menu.getItem(3).itemId
        // findViewById gives null until the hub is inflated, so the safe call and `== true` keep
        // the check false instead of throwing.
        SearchStart.waitUntil { main.findViewById<View>(R.id.favouritesCell)?.isShown == true }
        main.findViewById<View>(R.id.favouritesCell).findViewById<View>(R.id.contentLayout).performClick()
        tapText(main, main.getString(R.string.favourites_tab_categories))
        // A lambda rather than a value: each call searches the fragments again, so it finds the
        // list once the Categories fragment exists.
        val rows = { fragments(main).filterIsInstance<FavouriteCategoriesListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        SearchStart.waitUntil { (rows()?.childCount ?: 0) > 0 }
        // The row's email button opens the frequency sheet; its close button shuts it unchanged.
        rows()!!.getChildAt(0).findViewById<View>(R.id.imageViewIconSelectEmailOption).performClick()
        SearchStart.idle()
        // single throws unless exactly one dialog fragment has the sheet's tag.
        val sheet = fragments(main).filterIsInstance<DialogFragment>().single { it.tag == "update_favourite_result" }
        sheet.requireView().findViewById<View>(R.id.closeButton).performClick()
        // The sheet is gone only when no fragment at any depth still carries its tag.
        SearchStart.waitUntil { fragments(main).none { it.tag == "update_favourite_result" } }
        asked.clear()
        rows()!!.getChildAt(0).performClick()
        SearchStart.waitForTexts(main) { "Brass desk lamp" in it }
        asked.forEach { println("asked ${it.method} ${it.path}") }
        // Any general-search request after the clear counts, whatever its query.
        assertTrue("the saved category's search opens", asked.any { it.path.startsWith("/v1/Search/General.json") })
    }

    /** Every fragment [main] holds, nested ones too. */
    private fun fragments(main: FragmentActivity): List<Fragment> {
        // Walks depth-first, each fragment before its children: an activity holding A, whose child
        // manager holds B, gives [A, B].
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(main.supportFragmentManager.fragments)
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = SearchStart.startServer()
        @AfterClass @JvmStatic fun stop() = SearchStart.stopServer()
    }
}

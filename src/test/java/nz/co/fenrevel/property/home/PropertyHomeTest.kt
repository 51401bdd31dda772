/*
 * Drives property home end to end under Robolectric through one PropertyRun shared by every test
 * in the class, created before the first test and closed after the last, with run.finishScreens
 * called after each test. Each test begins with openPropertyHome, then reads the screen's texts
 * through run.texts with a condition on them, taps, scrolls, switches tabs and presses Back
 * through the activity's OnBackPressedDispatcher. Assertions check both what the screens show and
 * the request lines that run.requests() reports, such as the saved searches fetch, the listing
 * fetch and the sold details paths.
 */
package nz.co.fenrevel.property.home

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.property.PropertyRun
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Property home, opened from Discover's property link by a signed-in member, with the member's saved property searches. */
@RunWith(RobolectricTestRunner::class)
class PropertyHomeTest {

    /**
     * The member is signed in after start and before the tap, so property home opens for a
     * signed-in member. The tap waits for Discover to show the link's label, and the same main
     * activity is returned because property home is hosted in it.
     */
    private fun openPropertyHome(): Activity {
        val main = run.start()
        run.signIn()
        val property = main.getString(R.string.homescreen_link_to_vertical_button_property)
        // The condition only needs the property link's label among the texts; the result is only
        // printed.
        val discover = run.texts(main) { property in it }
        println("Discover: $discover")
        // This is set on the shared run just before the tap, and nothing in this class clears it,
        // so it stays set for later calls.
        run.boundedIdle = true
        run.tap(main, property)
        return main
    }

    @After
    fun finishScreens() = run.finishScreens()

    @Test
    fun `Discover's property link opens property home with the member's saved searches, See all lists them all`() {
        val main = openPropertyHome()
        // Each counted card is expected to read the same label, new_listings formatted with 2.
        val counted = main.getString(R.string.new_listings, 2)
        // The landing must show both saved search names and exactly three count labels, one for
        // each of its first three cards.
        val home = run.texts(main) { texts -> texts.containsAll(SAVED) && texts.count { it == counted } == 3 }
        home.forEach { println("  $it") }
        assertTrue("the first three show with their new listings counts", home.containsAll(SAVED) && home.count { it == counted } == 3)
        run.tap(main, main.getString(R.string.see_all))
        // The See all list is taken as open once the See all label is gone and two count labels
        // are in view at its top.
        val first = run.texts(main) { texts -> main.getString(R.string.see_all) !in texts && texts.count { it == counted } == 2 }
        // ALL.lastIndex is 3 for the four saved searches, so the last card is scrolled into view.
        run.scrollTo(main, ALL.lastIndex)
        val last = run.texts(main) { texts -> ALL.last() in texts && texts.count { it == counted } == 2 }
        (first + last).forEach { println("  $it") }
        println("Asked: ${run.requests()}")
        // The two reads are joined because the whole list need not fit on screen at once.
        assertTrue("See all lists every saved search", (first + last).containsAll(ALL))
        assertTrue("each with its count", first.count { it == counted } == 2 && last.count { it == counted } == 2)
        assertTrue(run.requests().contains("GET /v1/Favourites/Searches/Property.json"))
        // At least four requests must carry date_from, one for each of the four saved searches in
        // ALL.
        assertTrue("each count is asked since the search was last opened", run.requests().count { "date_from=" in it } >= 4)
    }

    @Test
    fun `a saved search's refinements show as tags, a yes one by its name and another by its value and name`() {
        val main = openPropertyHome()
        // TAGS is the card's tags joined by " • ", and the condition needs that joined string as a
        // single text.
        val home = run.texts(main) { texts -> TAGS in texts }
        home.forEach { println("  $it") }
        assertTrue("the For sale card's tags read \"$TAGS\"", TAGS in home)
    }

    @Test
    fun `Back from a saved search opened from See all shows the list, then the landing once`() {
        // The cast gives access to onBackPressedDispatcher for the Back presses below.
        val main = openPropertyHome() as ComponentActivity
        val seeAll = main.getString(R.string.see_all)
        run.texts(main) { it.containsAll(SAVED) }
        run.tap(main, seeAll)
        // The See all list is taken as open once the See all label is gone and ALL[1] shows.
        run.texts(main) { texts -> seeAll !in texts && ALL[1] in texts }
        // This opens the second saved search, ALL[1], from the See all list.
        run.tap(main, ALL[1])
        // The results screen is taken as shown once ALL[0] is no longer among the texts.
        println("Results: " + run.texts(main) { texts -> ALL[0] !in texts })
        main.onBackPressedDispatcher.onBackPressed()
        val list = run.texts(main) { texts -> ALL[0] in texts }
        list.forEach { println("  $it") }
        assertTrue("Back shows the See all list", ALL[0] in list && seeAll !in list)
        main.onBackPressedDispatcher.onBackPressed()
        val landing = run.texts(main) { texts -> seeAll in texts }
        // Exactly one See all label means the landing is not stacked twice.
        assertEquals("another Back shows the landing, once", 1, landing.count { it == seeAll })
        // The homeowner onboarding sheet over the landing takes the next Back; nothing more is held under the
        // landing, so the one after leaves property home.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); run.idle() }
        // The condition waits until See all is gone, and the assertion re-checks the texts it
        // returns.
        assertTrue("then Back leaves property home", seeAll !in run.texts(main) { seeAll !in it })
    }

    @Test
    fun `with See all open behind another tab, Back acts on that tab and See all stays`() {
        // The cast gives access to pushFragment and to the bottomBar view.
        val main = openPropertyHome() as BottomNavigationActivity
        val seeAll = main.getString(R.string.see_all)
        run.texts(main) { it.containsAll(SAVED) }
        run.tap(main, seeAll)
        run.texts(main) { texts -> seeAll !in texts && ALL[1] in texts }
        // A screen pushed as a My FenreVel list pushes its listings, hiding the one under it: from then on a tab
        // switch hides the tab's screen too.
        main.pushFragment(Fragment(), true)
        run.idle()
        main.onBackPressedDispatcher.onBackPressed()
        run.texts(main) { texts -> seeAll !in texts && ALL[1] in texts }
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomBar)
        // WATCHLIST_TAB is menu index 2.
        bar.selectedItemId = bar.menu.getItem(WATCHLIST_TAB).itemId
        run.idle()
        main.onBackPressedDispatcher.onBackPressed()
        // On the Watchlist tab, Back finishes the activity instead of popping Discover's screens.
        assertTrue("Back on the Watchlist tab leaves the app", main.isFinishing)
        // Index 0 returns to the Discover tab, where the See all list must still be open.
        bar.selectedItemId = bar.menu.getItem(0).itemId
        val shown = run.texts(main) { texts -> seeAll !in texts && ALL[1] in texts }
        assertTrue("See all is still open on Discover", ALL[1] in shown && seeAll !in shown)
    }

    @Test
    fun `a saved search's picture opens its listing on the tab`() {
        val main = openPropertyHome() as BottomNavigationActivity
        run.texts(main) { it.containsAll(SAVED) }
        // The picture is found by its content description, not by a text.
        run.tapDescribed(main, "Saved search image")
        val shown = run.texts(main) { "Sunny villa by the park" in it }
        println("Asked: ${run.requests()}")
        // currentFragment must be non-null here, and its simple class name is compared.
        assertEquals("the listing's page is on the tab", "ListingFragment", main.currentFragment!!.javaClass.simpleName)
        // The picture's listing is checked both by its title and by the request for listing 4815.
        assertTrue("it shows the picture's listing", "Sunny villa by the park" in shown && run.requests().any { it.startsWith("GET /v1/Listings/4815.json") })
    }

    @Test
    fun `the Sold button opens sold search`() {
        // Sold search is switched on in config before openPropertyHome starts the activity.
        run.setConfig("property_sold_search", "true")
        val main = openPropertyHome()
        run.tap(main, "Sold")
        val shown = run.texts(main) { texts -> "Sold search refine" in texts }
        shown.forEach { println("  $it") }
        println("Asked: ${run.requests()}")
        assertTrue("the sold search shows", "Sold search refine" in shown)
        assertTrue("and searches the sold homes", run.requests().any { it.startsWith("POST /v1/Property/Sold/Search/MapItems.json") })
    }

    @Test
    fun `a tracked home with no listing opens the homeowner page, whose Track home shows the tracking sheet`() {
        val main = openPropertyHome()
        // "Take me there" opens the tracked homes, where ADDRESS is then tapped.
        run.tap(main, "Take me there")
        run.tap(main, ADDRESS)
        val overview = main.getString(R.string.homeowner_overview)
        val header = run.texts(main) { texts -> ADDRESS in texts && overview in texts }
        // ESTIMATE_ROW is 4, the fifth row, so the estimate is scrolled into view.
        run.scrollTo(main, ESTIMATE_ROW)
        val estimate = main.getString(R.string.homeowner_estimated_value)
        // The header and estimate reads are joined because they need not be on screen together.
        val page = header + run.texts(main) { texts -> estimate in texts && PRICE in texts }
        page.forEach { println("  $it") }
        assertTrue("the homeowner page shows the home, its tabs and its estimate", page.containsAll(listOf(ADDRESS, overview, estimate, PRICE)))
        run.tapDescribed(main, main.getString(R.string.content_description_track_home))
        val sheet = run.texts(main) { texts -> "Just curious" in texts }
        sheet.forEach { println("  $it") }
        println("Asked: ${run.requests()}")
        assertTrue("Track home shows the tracking sheet with the home's reasons", sheet.containsAll(listOf(main.getString(R.string.track_property), "I own it", "Just curious")))
        // The tracking sheet's reasons come from p1's Track options request.
        assertTrue(run.requests().contains("GET /v1/Property/Sold/Details/p1/Track/Options.json"))
        // Back closes the sheet, then leaves the page for the tracked homes.
        repeat(2) { (main as ComponentActivity).onBackPressedDispatcher.onBackPressed(); run.idle() }
        assertTrue("back leaves the page", overview !in run.texts(main) { overview !in it })
    }

    @Test
    fun `a tracked home whose details fail to load shows retry, which asks for them again`() {
        val main = openPropertyHome()
        run.tap(main, "Take me there")
        // FAILING's details request answers 404, so the page should offer retry.
        run.tap(main, FAILING)
        val retry = main.getString(R.string.sold_search_error_retry)
        val shown = run.texts(main) { retry in it }
        shown.forEach { println("  $it") }
        val details = "GET /v1/Property/Sold/Details/p3.json"
        // The count before retry is kept so the retry can be shown to add at least one more
        // request.
        val asked = run.requests().count { it.startsWith(details) }
        assertTrue("the page offers retry once the details fail", retry in shown && asked >= 1)
        run.tap(main, retry)
        // The condition ignores the texts and waits only on the request count passing asked.
        run.texts(main) { run.requests().count { it.startsWith(details) } > asked }
        println("Asked: ${run.requests()}")
        assertTrue("retry asks for the details again", run.requests().count { it.startsWith(details) } > asked)
    }

    /**
     * run is shared by all tests: startServer sets it before the first test and stopServer closes
     * it after the last.
     */
    companion object {
        private const val ADDRESS = "1 Ponsonby Road"
        // The first saved search's refinements: "Pets OK" set to YES, and 4 Max tenants.
        private const val TAGS = "Pets OK • 4 Max tenants"
        // A tracked home the server has no details for (they answer 404).
        private const val FAILING = "3 Jervois Road"
        private const val WATCHLIST_TAB = 2
        // The homeowner page's rows: the photos (here the map), the title, the tabs, a spacer, then the estimate.
        private const val ESTIMATE_ROW = 4
        private const val PRICE = "Sold for $1,310,000"
        private val SAVED = listOf("For sale", "To rent")
        /**
         * ALL adds two searches after SAVED, giving four names in list order at indexes 0 to 3.
         */
        private val ALL = SAVED + listOf("Sections for sale", "Lifestyle property")

        /**
         * This is lateinit and is set in startServer before any test reads it.
         */
        private lateinit var run: PropertyRun

        @BeforeClass
        @JvmStatic
        fun startServer() {
            run = PropertyRun("property")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = run.close()
    }
}

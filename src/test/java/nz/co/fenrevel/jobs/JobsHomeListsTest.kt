/*
 * Tests the jobs home's full lists, driving the app through one JobsApp shared by the whole class.
 * Each test signs in, starts the main screen and opens the jobs home, then taps Compose nodes and
 * polls the shown texts and the requests JobsApp recorded. Because JobsApp only appends to its
 * request list, recorded requests pile up across tests. watchlistIcon and the two fills functions
 * tell a filled watchlist icon from an unfilled one by comparing the fills of the vector it paints
 * with the fills of the filled drawable.
 */
package nz.co.fenrevel.jobs

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The jobs home's full lists, pushed on the tab: the saved searches pill's list and "See all job
 * recommendations", each showing the folder's items; and the applied jobs pill's page.
 */
@RunWith(RobolectricTestRunner::class)
class JobsHomeListsTest {

    /**
     * signIn must come before start: start asserts that the launcher routes to the main screen,
     * and the test expects that to hold once the member's session is set up.
     */
    private fun openJobsHome(): BottomNavigationActivity {
        jobs.signIn()
        val main = jobs.start() as BottomNavigationActivity
        jobs.click(main, jobs.app.getString(R.string.homescreen_link_to_vertical_button_jobs))
        jobs.waitForTexts(main) { "Site carpenter" in it }
        return main
    }

    private fun openSeeAll(): BottomNavigationActivity {
        val main = openJobsHome()
        // The string is formatted with an empty argument and trimmed, leaving its fixed prefix, so
        // the button matches whatever fills the placeholder on screen.
        val seeAll = jobs.app.getString(R.string.see_all_job_recommendations, "").trim()
        // first throws if no shown text starts with the prefix.
        jobs.click(main, jobs.texts(main).first { it.startsWith(seeAll) })
        jobs.waitForTexts(main) { it.containsAll(listOf("Harbour Builders", "Jackson Street Roasters")) }
        return main
    }

    /** The watchlist icon of the card titled [title]: the clickable node in the card other than the card. */
    private fun watchlistIcon(main: BottomNavigationActivity, title: String): SemanticsNode {
        // with(jobs) brings JobsApp's member extension text() into scope.
        var card: SemanticsNode? = with(jobs) { jobs.nodes(main).first { it.text() == title } }
        // Climbs to the nearest clickable ancestor, which is taken as the card; card!! fails if
        // none exists.
        while (card!!.config.getOrNull(SemanticsActions.OnClick) == null) card = card.parent
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // drop(1) skips the card itself, so this returns the first clickable descendant in
        // depth-first order.
        return card.all().drop(1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /** The fills of the vector an icon node paints (the watchlist icons differ in them). */
    private fun SemanticsNode.fills(): List<Any?> {
        // Finds the painter's modifier by its class's simple name and reads its private painter
        // field. It then calls getVector and getRoot, matched by name prefix, so changes inside
        // Compose can break it.
        val element = layoutInfo.getModifierInfo().map { it.modifier }.first { it.javaClass.simpleName == "PainterElement" }
        val painter = element.javaClass.getDeclaredField("painter").apply { isAccessible = true }.get(element)
        val vector = painter.javaClass.methods.first { it.name.startsWith("getVector") }.invoke(painter)
        // A GroupComponent recurses into its private children; any other node is taken to be a
        // path, and its getFill result is read. The result is a flat list in child order.
        fun fills(node: Any): List<Any?> = if (node.javaClass.simpleName == "GroupComponent")
            (node.javaClass.getDeclaredField("children").apply { isAccessible = true }.get(node) as List<*>).flatMap { fills(it!!) }
            else listOf(node.javaClass.methods.first { it.name == "getFill" }.invoke(node))
        return fills(vector.javaClass.methods.first { it.name.startsWith("getRoot") }.invoke(vector))
    }

    /** The fills of the drawable vector [id]. */
    private fun fills(resources: Resources, id: Int): List<Any?> {
        // Flattens the drawable the same way through the public ImageVector API, so the two lists
        // can be compared element by element.
        fun fills(group: VectorGroup): List<Any?> = group.flatMap { if (it is VectorGroup) fills(it) else listOf((it as VectorPath).fill) }
        return fills(ImageVector.vectorResource(null, resources, id).root)
    }

    @Test
    fun `the saved searches pill lists the member's saved searches`() {
        val main = openJobsHome()
        jobs.click(main, jobs.app.getString(R.string.saved_searches_pill))
        // Each of the folder's two saved searches is expected to show a count of 2 new listings.
        val counted = jobs.app.getString(R.string.new_listings, 2)
        // waitForTexts returns the last texts even on timeout, so the asserts below report what
        // was actually shown.
        val shown = jobs.waitForTexts(main) { texts -> texts.containsAll(SEARCHES) && texts.count { it == counted } == 2 }
        println("Saved searches show: $shown")
        println("Requests: ${jobs.paths()}")
        assertTrue("the saved searches screen is on the tab", main.currentFragment!!.javaClass.simpleName == "SavedSearchesFragment")
        assertTrue("the jobs home has given way", jobs.app.getString(R.string.saved_searches_pill) !in shown)
        assertTrue("it lists the folder's saved searches", shown.containsAll(SEARCHES))
        assertTrue("each shows its new listings count", shown.count { it == counted } == 2)
        // Counts searches asked with date_from from every request recorded so far in the class,
        // since the list is shared.
        assertTrue("the counts were asked since each was last opened",
            jobs.takeRequests().count { it.requestUrl!!.encodedPath == "/v1/Search/Jobs.json" && it.requestUrl!!.queryParameter("date_from") != null } >= 2)
    }

    @Test
    fun `a saved search tapped on the jobs home opens its search with its keywords and order`() {
        val main = openJobsHome()
        jobs.waitForTexts(main) { SEARCHES[0] in it }
        jobs.click(main, SEARCHES[0])
        jobs.waitUntil { main.currentFragment?.javaClass?.simpleName == "StandardSearchContainerFragment" }
        // The URL of the latest user-initiated jobs search, or null if none has been asked yet.
        fun search() = jobs.takeRequests().map { it.requestUrl!! }
            .lastOrNull { it.encodedPath == "/v1/Search/Jobs.json" && it.queryParameter("user_initiated") == "true" }
        jobs.waitUntil { search() != null }
        println("Search asked: ${search()}")
        assertEquals("the saved search's keywords go with the search", "carpenter", search()!!.queryParameter("search_string"))
        assertEquals("and its order", "expirydesc", search()!!.queryParameter("sort_order"))
    }

    @Test
    fun `See all job recommendations lists the recommended jobs`() {
        val main = openJobsHome()
        val seeAll = jobs.app.getString(R.string.see_all_job_recommendations, "").trim()
        jobs.click(main, jobs.texts(main).first { it.startsWith(seeAll) })
        val shown = jobs.waitForTexts(main) { it.containsAll(listOf("Harbour Builders", "Jackson Street Roasters")) }
        println("Recommendations show: $shown")
        println("Requests: ${jobs.paths()}")
        assertTrue("the recommendations screen is on the tab", main.currentFragment!!.javaClass.simpleName == "JobsSeeAllFragment")
        assertTrue("it lists the folder's recommended jobs", shown.containsAll(listOf("Site carpenter", "Head barista", "Harbour Builders", "Jackson Street Roasters")))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `See all job recommendations lists a recommended job that has no start date`() {
        val main = openSeeAll()
        val shown = jobs.waitForTexts(main) { "Ovenworks Bakery" in it }
        println("Recommendations show: $shown")
        assertTrue("the job with no start date is listed", shown.containsAll(listOf("Night baker", "Ovenworks Bakery")))
    }

    @Test
    fun `a job watchlisted on See all job recommendations keeps its filled icon once the list has it watchlisted`() {
        val main = openSeeAll()
        val filled = fills(jobs.app.resources, nz.norbenex.R.drawable.ic_watchlist_filled_24)
        assertTrue("the job is not watchlisted at first", watchlistIcon(main, "Site carpenter").fills() != filled)

        watchlistIcon(main, "Site carpenter").config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until the watchlist add request has been recorded.
        jobs.waitUntil { "POST /v1/MyFenreVel/WatchList/Add.json" in jobs.paths() }
        // The add answered, the list takes the job as watchlisted: the icon holds filled all along.
        val until = System.currentTimeMillis() + 2_000
        // For 2 seconds, every 50 ms, finds the icon again and checks that it still shows the
        // filled vector; a single unfilled moment fails the test.
        while (System.currentTimeMillis() < until) {
            assertEquals("the icon shows the job watchlisted", filled, watchlistIcon(main, "Site carpenter").fills())
            Thread.sleep(50)
        }
    }

    @Test
    fun `the applied jobs pill opens the applied jobs page under its title`() {
        val main = openJobsHome()
        jobs.click(main, jobs.app.getString(R.string.applied_jobs_pill))
        // follow builds the activity from the intent the main screen started last and checks its
        // class.
        val page = jobs.follow(main, SimpleFragmentActivity::class.java)
        val title = jobs.app.getString(R.string.applied_jobs_title)
        val shown = jobs.waitForTexts(page) { title in it }
        println("Applied jobs shows: $shown")
        assertTrue("the top bar names the applied jobs page", title in shown)
    }

    companion object {
        /** The folder's saved searches, as each shows its keywords. */
        private val SEARCHES = listOf("\"carpenter\"", "\"barista\"")

        /**
         * One instance serves every test in the class, so its server and its request list persist
         * between tests.
         */
        lateinit var jobs: JobsApp

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Creating JobsApp starts the LocalServer over /jobs and sets fenrevel.server.url
            // before any test's application reads it.
            jobs = JobsApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = jobs.close()
    }
}

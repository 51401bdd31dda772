/*
 * Both tests run the whole app under Robolectric through one JobsApp, built before the class's
 * first test and closed after its last, so whatever it holds carries from one test to the next.
 * Each test signs in, starts the main screen and opens the jobs home. The Refine test then taps
 * through fingerOn, which hits the drawn position of a Compose text, and reads the sheet's views
 * and the recorded requests to check the Pay choice.
 */
package nz.co.fenrevel.jobs

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import com.google.android.material.chip.Chip
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.jobs.JobsApp.Companion.descendants
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A job search as the member starts it: Discover's jobs link, the jobs home (the folder's
 * recommendations and saved searches), its "See jobs" button, the results screen listing the
 * folder's two jobs from the jobs search; its Refine's Pay pair (annual salary or hourly rate).
 */
@RunWith(RobolectricTestRunner::class)
class JobsSearchTest {

    @Test
    fun `the jobs home's See jobs lists the jobs search's results`() {
        jobs.signIn()
        val main = jobs.start() as BottomNavigationActivity
        jobs.click(main, jobs.app.getString(R.string.homescreen_link_to_vertical_button_jobs))
        // Formatting the label with an empty argument and trimming leaves only its fixed part, so
        // the button is found by prefix whatever the argument fills in.
        val seeJobs = jobs.app.getString(R.string.see_jobs, "").trim()
        // Waits until the texts show both recommended titles and a See jobs label, and keeps that
        // snapshot so the click below can use the full label as shown.
        val home = jobs.waitForTexts(main) { it.containsAll(JOBS) && it.any { text -> text.startsWith(seeJobs) } }
        println("Jobs home shows: $home")
        assertTrue("the jobs home shows the recommended jobs", home.containsAll(JOBS))

        jobs.click(main, home.first { it.startsWith(seeJobs) })
        jobs.waitUntil { main.currentFragment?.javaClass?.simpleName == "StandardSearchContainerFragment" }
        // Scrolls until both titles and both descriptions have been seen, and returns every text
        // collected on the way.
        val results = jobs.scrollFor(main) { it.containsAll(JOBS + "Framing and fit-out on a new build." + "Lead our espresso bar.") }
        println("Results show: $results")
        println("Requests: ${jobs.paths()}")
        assertTrue("the results screen is on the tab", main.currentFragment!!.javaClass.simpleName == "StandardSearchContainerFragment")
        assertTrue("the results list the folder's jobs", results.containsAll(JOBS + "Lead our espresso bar."))
        assertTrue("the jobs search was asked", "GET /v1/Search/Jobs.json" in jobs.paths())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `the jobs refine's Pay pair keeps each range's name, checks the one chosen and sends its range`() {
        jobs.signIn()
        val main = jobs.start() as BottomNavigationActivity
        fingerOn(main, jobs.app.getString(R.string.homescreen_link_to_vertical_button_jobs))
        val seeJobs = jobs.app.getString(R.string.see_jobs, "").trim()
        fingerOn(main, jobs.waitForTexts(main) { it.any { text -> text.startsWith(seeJobs) } }.first { it.startsWith(seeJobs) })
        jobs.waitForTexts(main) { it.containsAll(JOBS) }
        // The Refine chip is the first shown chip in the window whose label starts with the Refine
        // string.
        tap(main.window.decorView.descendants().filterIsInstance<Chip>()
            .first { it.isShown && it.text.startsWith(jobs.app.getString(R.string.search_results_filter_refine)) })

        // Looks up the latest dialog on every call, so a sheet that is rebuilt after a choice is
        // still the one read.
        val sheet = { ShadowDialog.getLatestDialog()!!.window!!.decorView }
        // Each shown toggle in the sheet becomes its label paired with its checked state, in view
        // order, so the assertions check the order as well as the state.
        fun pay() = sheet().descendants().filterIsInstance<ToggleButton>().filter { it.isShown }.map { it.text.toString() to it.isChecked }.toList()
        jobs.waitUntil { pay().size == 2 }
        assertEquals("the pair before a choice", listOf("Annual salary" to true, "Hourly rate" to false), pay())

        tap(sheet().descendants().filterIsInstance<ToggleButton>().first { it.isShown && it.text.toString() == "Hourly rate" })
        jobs.waitUntil { pay() == listOf("Annual salary" to false, "Hourly rate" to true) }

        // The hourly range's lowest, chosen by a finger from its drop-down once the sheet has held still after the
        // search the choice ran, goes with the search.
        var range: View? = null
        var since = 0L
        // Keeps the minimum drop-down's view and restarts the clock whenever findViewById returns
        // a different instance; for example, a view replaced 300 ms in pushes the earliest finish
        // to 1,300 ms.
        jobs.waitUntil {
            sheet().findViewById<View>(R.id.minDropDown).let { if (it !== range) { range = it; since = System.currentTimeMillis() } }
            System.currentTimeMillis() - since >= 1_000
        }
        val lowest = range!!.descendants().filterIsInstance<AutoCompleteTextView>().single()
        tap(lowest)
        // The $25 row of the latest popup window counts only once it is shown and has been laid
        // out with a width.
        fun row() = shadowOf(jobs.app).latestPopupWindow.contentView.descendants()
            .filterIsInstance<TextView>().firstOrNull { it.isShown && it.width > 0 && it.text.toString() == "$25" }
        jobs.waitUntil { row() != null }
        tap(row()!!)
        // Reads the server's requests and picks the last jobs search whose hourly_min is 25;
        // waiting on it yields the request that the choice sent.
        fun search() = jobs.takeRequests().map { it.requestUrl!! }
            .lastOrNull { it.encodedPath == "/v1/Search/Jobs.json" && it.queryParameter("hourly_min") == "25" }
        jobs.waitUntil { search() != null }
        val search = search()!!
        // Switching to hourly must leave no query parameter whose name begins with salary.
        assertTrue("no salary range goes with the hourly one: $search", search.queryParameterNames.none { it.startsWith("salary") })
        jobs.waitUntil { pay() == listOf("Annual salary" to false, "Hourly rate" to true) }
    }

    /** A finger on the Compose text [text] where it is drawn (its place in its own root: the host may not move the window's). */
    private fun fingerOn(main: BottomNavigationActivity, text: String) {
        jobs.waitUntil { jobs.texts(main).contains(text) }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Pairs every unmerged node of each shown Compose root with its root and takes the first
        // whose text equals the target, so the tap goes to that root's view.
        val (root, node) = main.window.decorView.descendants().filterIsInstance<ViewRootForTest>().filter { it.view.isShown }
            .flatMap { root -> root.semanticsOwner.unmergedRootSemanticsNode.all().map { root to it } }
            .first { (_, node) -> with(jobs) { node.text() } == text }
        // The centre of the node's bounds in its own root, handed to tap on that same root's view
        // so the point and the view share one coordinate space.
        val at = node.boundsInRoot.center
        tap(root.view, at.x, at.y)
    }

    companion object {
        private val JOBS = listOf("Site carpenter", "Head barista")

        lateinit var jobs: JobsApp

        @BeforeClass
        @JvmStatic
        fun startServer() {
            jobs = JobsApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = jobs.close()
    }
}

package nz.co.fenrevel.jobs

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A job search as the member starts it: Discover's jobs link, the jobs home (the folder's
 * recommendations and saved searches), its "See jobs" button, the results screen listing the
 * folder's two jobs from the jobs search.
 */
@RunWith(RobolectricTestRunner::class)
class JobsSearchTest {

    @Test
    fun `the jobs home's See jobs lists the jobs search's results`() {
        jobs.signIn()
        val main = jobs.start() as BottomNavigationActivity
        jobs.click(main, jobs.app.getString(R.string.homescreen_link_to_vertical_button_jobs))
        val seeJobs = jobs.app.getString(R.string.see_jobs, "").trim()
        val home = jobs.waitForTexts(main) { it.containsAll(JOBS) && it.any { text -> text.startsWith(seeJobs) } }
        println("Jobs home shows: $home")
        assertTrue("the jobs home shows the recommended jobs", home.containsAll(JOBS))

        jobs.click(main, home.first { it.startsWith(seeJobs) })
        jobs.waitUntil { main.currentFragment?.javaClass?.simpleName == "StandardSearchContainerFragment" }
        val results = jobs.scrollFor(main) { it.containsAll(JOBS + "Framing and fit-out on a new build." + "Lead our espresso bar.") }
        println("Results show: $results")
        println("Requests: ${jobs.paths()}")
        assertTrue("the results screen is on the tab", main.currentFragment!!.javaClass.simpleName == "StandardSearchContainerFragment")
        assertTrue("the results list the folder's jobs", results.containsAll(JOBS + "Lead our espresso bar."))
        assertTrue("the jobs search was asked", "GET /v1/Search/Jobs.json" in jobs.paths())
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

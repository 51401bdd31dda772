package nz.co.fenrevel.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.jobs.JobsApp.Companion.descendants
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A job's listing as the member opens it from the job search's results: the listing page asks
 * the server for the job and shows its title and details.
 */
@RunWith(RobolectricTestRunner::class)
class JobsListingTest {

    /** The jobs home, its "See jobs" results, and the job [title] tapped there. */
    private fun openJob(title: String): BottomNavigationActivity {
        jobs.signIn()
        val main = jobs.start() as BottomNavigationActivity
        jobs.click(main, jobs.app.getString(R.string.homescreen_link_to_vertical_button_jobs))
        val home = jobs.waitForTexts(main) { "Site carpenter" in it }
        val seeJobs = jobs.app.getString(R.string.see_jobs, "").trim()
        jobs.click(main, home.first { it.startsWith(seeJobs) })
        jobs.waitForTexts(main) { "Lead our espresso bar." in it }
        tap(main, title)
        return main
    }

    /** Taps the text [text] shown, in a view list or a Compose screen. */
    private fun tap(activity: Activity, text: String) {
        val view = activity.window.decorView.descendants().filterIsInstance<TextView>()
            .lastOrNull { it.isShown && it.text.toString() == text }
        if (view == null) return jobs.click(activity, text)
        var clickable: View = view
        while (!clickable.isClickable) clickable = clickable.parent as View
        clickable.performClick()
        jobs.idle()
    }

    @Test
    fun `a job from the search results opens on its listing page`() {
        val main = openJob("Site carpenter")
        val shown = jobs.waitForTexts(main) { "Framing and fit-out on a new build in Te Aro." in it }
        println("Job listing shows: $shown")
        println("Requests: ${jobs.paths()}")
        assertTrue("the listing page is on the tab", main.currentFragment!!.javaClass.simpleName == "ListingFragment")
        assertTrue("the job was asked of the server", "GET /v1/Listings/5300000001.json" in jobs.paths())
        assertTrue("the page shows the job's title and description",
            shown.containsAll(listOf("Site carpenter", "Framing and fit-out on a new build in Te Aro.")))
    }

    @Test
    fun `the jobs-specific page shows the job and its Apply opens the application router`() {
        FenreVelApp.instance.applicationConfig.jobsSubConfig().useJobsSpecificLdp = true
        try {
            val main = openJob("Site carpenter")
            val shown = jobs.waitForTexts(main) { "Framing and fit-out on a new build in Te Aro." in it }
            println("Jobs page shows: $shown")
            println("Requests: ${jobs.paths()}")
            assertTrue("the page shows the job's title and description",
                shown.containsAll(listOf("Site carpenter", "Framing and fit-out on a new build in Te Aro.")))
            jobs.click(main, jobs.app.getString(R.string.quick_apply))
            val router = jobs.follow(main, JobApplicationRouterActivity::class.java)
            org.robolectric.Shadows.shadowOf(main).nextStartedActivity // the router, started above
            jobs.waitUntil { org.robolectric.Shadows.shadowOf(router).peekNextStartedActivity() != null }
            val application = jobs.follow(router, JobApplicationActivity::class.java)
            val form = jobs.waitForTexts(application) { "Site carpenter" in it }
            println("Application shows: $form")
            println("Requests: ${jobs.paths()}")
        } finally {
            FenreVelApp.instance.applicationConfig.jobsSubConfig().useJobsSpecificLdp = false
        }
    }

    companion object {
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

/*
 * Drives the app under Robolectric against a local server owned by one `JobsApp`, which is built
 * before the class's tests and closed after them. Every test signs in and walks from the jobs home
 * to a job, through `openJob` and `tap`. The Apply tests then go through `apply`, which first
 * switches on the jobs-specific listing page; the `@After` method switches it off again. Tests
 * assert on the requests the server records, the latest toast and the form's result intent. Tests
 * that change shared state (the server's dispatcher, a config item) put it back in a `finally`
 * block.
 */
package nz.co.fenrevel.jobs

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.view.View
import java.io.File
import android.widget.TextView
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.manager.apppreferences.StoredAppPreferences
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardActivityCompose
import nz.co.fenrevel.konfigure.model.ConfigItem
import nz.co.fenrevel.localserver.LocalServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.jobs.JobsApp.Companion.descendants
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A job's listing as the member opens it from the job search's results: the listing page asks
 * the server for the job and shows its title and details; the jobs-specific page's Apply opens the
 * application form, which sends the member's application.
 */
@RunWith(RobolectricTestRunner::class)
class JobsListingTest {

    /** The jobs home, its "See jobs" results, and the job [title] tapped there. */
    private fun openJob(title: String): BottomNavigationActivity {
        // Signs in before `start()`, so the home opens for a signed-in member.
        jobs.signIn()
        val main = jobs.start() as BottomNavigationActivity
        jobs.click(main, jobs.app.getString(R.string.homescreen_link_to_vertical_button_jobs))
        // Formatting with an empty argument and trimming leaves the label's fixed text. The
        // `startsWith` matches below then accept any value the home puts in. This relies on the
        // argument coming after that text.
        val seeJobs = jobs.app.getString(R.string.see_jobs, "").trim()
        val home = jobs.waitForTexts(main) { "Site carpenter" in it && it.any { text -> text.startsWith(seeJobs) } }
        jobs.click(main, home.first { it.startsWith(seeJobs) })
        // The container is recognised by its class's simple name, so renaming that fragment makes
        // this wait fail.
        jobs.waitUntil { main.currentFragment?.javaClass?.simpleName == "StandardSearchContainerFragment" }
        jobs.scrollFor(main) { title in it }
        tap(main, title)
        return main
    }

    /** Taps the text [text] shown, in a view list or a Compose screen. */
    private fun tap(activity: Activity, text: String) {
        // When several shown `TextView`s carry the text, the last one met in the tree walk is
        // tapped. With none, as on a Compose screen, the tap goes through `jobs.click`.
        val view = activity.window.decorView.descendants().filterIsInstance<TextView>()
            .lastOrNull { it.isShown && it.text.toString() == text }
        if (view == null) return jobs.click(activity, text)
        var clickable: View = view
        // Climbs from the text to the nearest clickable ancestor. If it reaches a parent that is
        // not a `View` first, the cast throws `ClassCastException`.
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
        // The `!!` throws if the tab holds no fragment, rather than failing the assertion.
        assertTrue("the listing page is on the tab", main.currentFragment!!.javaClass.simpleName == "ListingFragment")
        assertTrue("the job was asked of the server", "GET /v1/Listings/5300000001.json" in jobs.paths())
        assertTrue("the page shows the job's title and description",
            shown.containsAll(listOf("Site carpenter", "Framing and fit-out on a new build in Te Aro.")))
    }

    /** The jobs-specific page of [title], its Apply through the router, the form's submit and its confirmation. */
    private fun applyFor(title: String): JobApplicationActivity = apply(title, JobApplicationActivity::class.java)

    private fun <T : Activity> apply(title: String, form: Class<T>): T {
        // Set before `openJob`, so the listing opens on the jobs-specific page that offers Apply.
        FenreVelApp.instance.applicationConfig.jobsSubConfig().useJobsSpecificLdp = true
        val main = openJob(title)
        jobs.waitForTexts(main) { jobs.app.getString(R.string.quick_apply) in it }
        jobs.click(main, jobs.app.getString(R.string.quick_apply))
        val router = jobs.follow(main, JobApplicationRouterActivity::class.java)
        org.robolectric.Shadows.shadowOf(main).nextStartedActivity // the router, started above
        // `peek` leaves the router's own start of the form queued for `follow` on the next line.
        // `nextStartedActivity` above removed main's start of the router first.
        jobs.waitUntil { org.robolectric.Shadows.shadowOf(router).peekNextStartedActivity() != null }
        val application = jobs.follow(router, form)
        val submit = jobs.app.getString(R.string.job_application_submit)
        // From here `form` names the list of texts shown, no longer the `Class` parameter passed
        // to `follow` above.
        val form = jobs.scrollFor(application) { submit in it }
        println("Application shows: $form")
        assertTrue("the form shows the member's details and profile from the server",
            form.containsAll(listOf(title, "Mere Kahu", "mere@example.com", submit)))
        tap(application, submit)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The form finishes once the send is done, so its result intent can be read afterwards.
        jobs.waitUntil { application.isFinishing }
        return application
    }

    @Test
    fun `Apply on the jobs-specific page sends the member's application and shows it sent`() {
        val application = applyFor("Site carpenter")
        // Each recorded request is a pair of "METHOD path" and its body. `last` takes the latest
        // send of this job's application and throws `NoSuchElementException` if there was none.
        val sent = jobs.server.requests.last { it.first == "POST /v1/Listings/5300000001/jobapplication.json" }.second
        println("Application sent: $sent")
        assertTrue("the application carries the member's details and profile",
            listOf("\"Mere\"", "\"Kahu\"", "mere@example.com", "\"ProfileId\":901").all { it in sent })
        assertEquals(jobs.app.getString(R.string.job_application_submitted_successfully), ShadowToast.getTextOfLatestToast())
        // The extra defaults to `false`, so a missing `job_applied` fails the test.
        assertTrue("the job page hears it was applied", org.robolectric.Shadows.shadowOf(application).resultIntent.getBooleanExtra("job_applied", false))
    }

    @Test
    fun `an application sent from the profile wizard marks the job applied and carries the member's profile`() {
        // The member's profile falls short of the minimum quality though each of its sections is done: the
        // router opens the profile wizard on its application page alone.
        val mock = LocalServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(jobs.server) as MockWebServer
        val served = mock.dispatcher
        // Turns `"IsMinimumQualityAchieved": true` into `false` and adds the three section states,
        // each set to 1. If the file's spacing differs, `replace` changes nothing and the profile
        // still counts as enough.
        val profile = File(JobsApp::class.java.getResource("/jobs/v1/Jobs/Profiles/901.json")!!.toURI()).readText()
            .replace("\"IsMinimumQualityAchieved\": true", "\"IsMinimumQualityAchieved\": false, \"MinimumQualityRequiredItems\": " +
                "{ \"BasicsState\": 1, \"WorkPreferenceState\": 1, \"WorkExperienceState\": 1 }")
        // Answers only the profile path itself; every other request goes to the dispatcher that
        // was in place before.
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath == "/v1/Jobs/Profiles/901.json") MockResponse().setBody(profile) else served.dispatch(request)
        }
        // Asked afresh, as an earlier application here leaves the profile known to be enough.
        (FenreVelApp.instance.getComponent().storedAppPreferences as StoredAppPreferences).hasJobsProfile = false
        try {
            val wizard = apply("Site carpenter", WizardActivityCompose::class.java)
            val sent = jobs.server.requests.last { it.first == "POST /v1/Listings/5300000001/jobapplication.json" }.second
            println("Application sent: $sent")
            assertTrue("the application carries the member's profile", "\"ProfileId\":901" in sent)
            assertTrue("the job page hears it was applied", org.robolectric.Shadows.shadowOf(wizard).resultIntent.getBooleanExtra("job_applied", false))
        } finally {
            // The server is shared by the class, so the original dispatcher must come back even
            // when the test fails.
            mock.dispatcher = served
        }
    }

    @Test
    fun `an application the server refuses shows the error`() {
        // The folder holds no answer for this job's application: the stand-in answers 404.
        applyFor("Head barista")
        assertTrue("it was sent", jobs.paths().contains("POST /v1/Listings/5300000002/jobapplication.json"))
        // With no answer for this job's application, the form shows the generic HTTP error toast.
        assertEquals(jobs.app.getString(R.string.error_generic_http), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `a screening question left unanswered at two Nexts, then answered, lets Next move on`() {
        // The job's one screening question is asked on the wizard's questions page, before the application.
        val config = FenreVelApp.instance.applicationConfig.appConfig
        @Suppress("UNCHECKED_CAST")
        val questionsPage = config.configItems.first { it.key == "jobs_application_questions" } as ConfigItem<Boolean>
        config.set(questionsPage, true)
        try {
            val main = openJob("Head barista")
            jobs.waitForTexts(main) { jobs.app.getString(R.string.quick_apply) in it }
            jobs.click(main, jobs.app.getString(R.string.quick_apply))
            val wizard = jobs.follow(main, WizardActivityCompose::class.java)
            val question = "Do you hold a current food handling certificate?"
            val next = jobs.app.getString(R.string.button_next)
            println("Questions page shows: " + jobs.waitForTexts(wizard) { question in it && next in it })
            // Next is pressed twice with no answer; each time the test waits for the "make a
            // selection" prompt.
            repeat(2) {
                jobs.click(wizard, next)
                jobs.waitForTexts(wizard) { jobs.app.getString(R.string.please_make_a_selection) in it }
                // Ten rounds of idling with 50 ms sleeps, about half a second in all, before the
                // next tap.
                repeat(10) { jobs.idle(); Thread.sleep(50) } // the page validates the tap
            }
            jobs.click(wizard, jobs.app.getString(R.string.yes))
            jobs.click(wizard, next)
            val shown = jobs.waitForTexts(wizard) { jobs.app.getString(R.string.button_previous) in it }
            println("After Next: $shown")
            // Passes only once Previous is shown and Next is gone, meaning the wizard has left the
            // questions page.
            assertTrue("Next moves on from the answered question to the application page",
                jobs.app.getString(R.string.button_previous) in shown && next !in shown)
        } finally {
            config.reset(questionsPage)
        }
    }

    @After
    fun generalPage() {
        // Switches the jobs-specific page off after each test, so a test that does not set the
        // flag opens the general page.
        FenreVelApp.instance.applicationConfig.jobsSubConfig().useJobsSpecificLdp = false
    }

    companion object {
        /**
         * Shared by every test in the class; set in `startServer` before any test runs.
         */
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

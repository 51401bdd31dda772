/*
 * Starts the jobs profile, documents and application activities with Robolectric's
 * `buildActivity(...).setup()`. It checks that the profile screen has its `loginNavigator`
 * injected and that each fragment-hosting screen holds exactly one fragment.
 */
package nz.co.fenrevel.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.fenrevel.feature.jobs.profile.JobsProfileActivity
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity
import nz.co.fenrevel.wrapper.model.Document
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The jobs profile, documents and application screens open as their callers open them: each builds
 * its feature component from the application's managers and injects itself.
 */
@RunWith(RobolectricTestRunner::class)
class JobsScreensStartTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Without an explicit intent, the screen starts with no extras.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(context, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun `the jobs profile screens start injected`() {
        assertNotNull(start(JobsProfileActivity::class.java).loginNavigator)
        start(JobsProfileHomeActivity::class.java)
    }

    @Test
    fun `the documents and application screens start with their fragment`() {
        val documents = Intent(context, JobsDocumentsActivity::class.java)
            .putExtra("document_type", Document.Type.CV)
        // Only the first three fields are given; every other field of the listing is `null`.
        val listing = JobListing("4242", "0001-", "Barista", null, null, null, null, null, null, null, null, null, null)
        val apply = Intent(context, JobApplicationActivity::class.java).putExtra("listing", listing)

        for (screen: FragmentActivity in listOf(start(JobsDocumentsActivity::class.java, documents), start(JobApplicationActivity::class.java, apply))) {
            // `singleOrNull` gives `null` for zero fragments or for more than one, so the
            // assertion needs exactly one.
            assertNotNull(screen.supportFragmentManager.fragments.singleOrNull())
        }
    }
}

/*
 * Checks how JobsSubConfig resolves fomoFlagEarlyApplicantDays: the default with no remote key,
 * the remote value once the map has one, and above both a local override that a fresh AppConfig
 * also reads until it is reset.
 */
package nz.co.fenrevel.konfigure

import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.config.subconfig.JobsSubConfig
import nz.co.fenrevel.konfigure.api.ConfigSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubConfigValueOrderTest {

    /**
     * Mutable, and returned live by getAll, so a value put in after the configs are built is still
     * read.
     */
    private val remoteValues = mutableMapOf<String, String>()

    private val remoteSource = object : ConfigSource {
        override fun getAll(): Map<String, String> = remoteValues
    }

    private fun appConfig() = AppConfig(RuntimeEnvironment.getApplication(), listOf(remoteSource))

    @Test
    fun `a local override wins over the remote value, which wins over the default`() {
        val jobs = JobsSubConfig(appConfig())
        assertEquals(5, jobs.fomoFlagEarlyApplicantDays)

        remoteValues["jobs_fomo_early_applicant_days"] = "9"
        assertEquals(9, jobs.fomoFlagEarlyApplicantDays)

        jobs.fomoFlagEarlyApplicantDays = 2
        assertEquals(2, jobs.fomoFlagEarlyApplicantDays)

        // The override is kept in shared preferences, so the app's next registry reads it too,
        // until it is reset.
        val config = appConfig()
        val jobsAgain = JobsSubConfig(config)
        assertEquals(2, jobsAgain.fomoFlagEarlyApplicantDays)
        // The single override is reset, so the read falls back to the remote 9.
        config.reset(config.modifiedItems.single())
        assertEquals(9, jobsAgain.fomoFlagEarlyApplicantDays)
    }
}

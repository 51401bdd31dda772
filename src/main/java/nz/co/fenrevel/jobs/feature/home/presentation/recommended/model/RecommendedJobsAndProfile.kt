/*
 * Holds a possibly null list of recommended jobs together with a jobs-home profile. The profile is
 * private, so outside code meets it only through equality, hashing and toString.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.recommended.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobsHomeJobProfile
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob

@Instrumented
data class RecommendedJobsAndProfile(
    val recommendedJobs: List<RecommendedJob>?,
    private val jobsHomeJobProfile: JobsHomeJobProfile
)

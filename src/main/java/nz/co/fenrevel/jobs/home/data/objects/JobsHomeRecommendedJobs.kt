/*
 * Pairs recommended job carousel entries with a nullable request id, and carries no serialization
 * annotation.
 */
package nz.co.fenrevel.jobs.home.data.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry

@Instrumented
data class JobsHomeRecommendedJobs(
    val listings: List<JobCarouselEntry>,
    val requestId: String?
)

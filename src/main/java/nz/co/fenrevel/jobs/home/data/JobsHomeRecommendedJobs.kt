/*
 * Groups recommended carousel entries with a request id that may be null.
 */
package nz.co.fenrevel.jobs.home.data

import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry

internal data class JobsHomeRecommendedJobs(
    val listings: List<JobCarouselEntry>,
    val requestId: String?
)

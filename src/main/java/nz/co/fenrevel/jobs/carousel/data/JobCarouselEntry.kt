/*
 * Holds one job listing's data. Nullable fields mark details that may be absent, and several of
 * them default to null.
 */
package nz.co.fenrevel.jobs.carousel.data

import java.time.Instant

data class JobCarouselEntry(
    val listingId: String,
    val isOnWatchList: Boolean,
    val logoUrl: String?,
    val location: String,
    val dateListed: Instant? = null,
    val daysSinceListed: Long?,
    val title: String,
    val company: String?,
    val description: String?,
    val bulletPoints: List<String>? = null,
    val jobType: JobType? = null,
    val jobDuration: JobDuration? = null
)

/*
 * Converts a nullable job-matching response into the home screen's recommended-jobs model, keeping
 * its request id and turning each usable listing into a carousel entry. Listings missing an id,
 * watch-list flag or title are filtered out first, so the requireNotNull calls that follow cannot
 * throw.
 */
package nz.co.fenrevel.jobs.home.data.mapper

import java.time.Instant
import java.time.temporal.ChronoUnit

import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.co.fenrevel.jobs.carousel.data.JobDuration
import nz.co.fenrevel.jobs.carousel.data.JobType
import nz.co.fenrevel.jobs.home.data.objects.JobsHomeRecommendedJobs
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListings

object JobsHomeRecommendedJobsMapper {
    /**
     * A null response gives a null result, not an empty model.
     */
    fun map(domainObject: JobMatchingListings?): JobsHomeRecommendedJobs? = domainObject?.let {
        // daysSinceListed counts whole days from startDate to now, so a start 36 hours ago gives
        // 1. A null start date leaves both date fields null. A missing location becomes an empty
        // string.
        JobsHomeRecommendedJobs(
            listings = domainObject.listings
            .filter { job -> job.id != null && job.isWatchListed != null && job.title != null}
            .map { item ->
                JobCarouselEntry(
                    listingId = requireNotNull(item.id),
                    isOnWatchList = requireNotNull(item.isWatchListed),
                    logoUrl = item.imageHref,
                    location = item.location ?: "",
                    dateListed = item.startDate,
                    daysSinceListed = item.startDate?.let { ChronoUnit.DAYS.between(it, Instant.now()) },
                    title = requireNotNull(item.title),
                    company = item.company,
                    description = item.description,
                    bulletPoints = item.additionalData?.bulletPoints,
                    jobType = JobType.fromShortRepresentaion(item.jobType),
                    jobDuration = JobDuration.fromShortRepresentaion(item.jobDuration),
                )
            },
            requestId = domainObject.requestId,
        )
    }
}

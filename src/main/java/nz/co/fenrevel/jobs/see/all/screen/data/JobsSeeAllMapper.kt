/*
 * Converts job-matching listings into the see-all screen's listing models. It filters each
 * summary, copies its fields across and keeps the request id beside the list.
 */
package nz.co.fenrevel.jobs.see.all.screen.data

import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListingSummary
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListings

internal object JobsSeeAllMapper {
    /**
     * A null input gives null; otherwise a result is always returned. For example, three listings
     * where two lack a title give one summary, and if no listing passes the filter the list is
     * empty.
     */
    fun map(domainObject: JobMatchingListings?): JobsSeeAllListings? {
        return domainObject?.let { jobMatchingListings ->
            val summaries = jobMatchingListings.listings
                // Listings without an id, title or watchlist state are skipped
                .filter { it.id != null && it.isWatchListed != null && it.title != null }
                .map {
                    // The !! assertions depend on the filter above. Job type and duration are
                    // converted by their own fromShortRepresentaion functions, and bulletPoints is
                    // null whenever additionalData is.
                    JobsSeeAllListingSummary(
                        id = it.id!!,
                        title = it.title!!,
                        correlation = it.correlation,
                        isWatchListed = it.isWatchListed!!,
                        location = it.location,
                        startDate = it.startDate,
                        imageHref = it.imageHref,
                        categoryId = it.categoryId,
                        description = it.description,
                        company = it.company,
                        payAndBenefits = it.payAndBenefits,
                        regionId = it.regionId,
                        districtId = it.districtId,
                        district = it.district,
                        jobApplicationDate = it.jobApplicationDate,
                        bulletPoints = it.additionalData?.bulletPoints,
                        jobType = JobType.fromShortRepresentaion(it.jobType),
                        jobDuration = JobDuration.fromShortRepresentaion(it.jobDuration)
                    )
                }
            JobsSeeAllListings(summaries, jobMatchingListings.requestId)
        }
    }
}

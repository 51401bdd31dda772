/*
 * Turns matching listings into the home screen's similar-jobs model, and passes requestId through
 * unchanged. It drops listings that lack an id, a title or a watchlist flag, and keeps the rest in
 * their original order.
 */
package nz.co.fenrevel.jobs.feature.home.mapper

import nz.co.fenrevel.jobs.feature.home.model.JobsHomeSimilarJobListingSummary
import nz.co.fenrevel.jobs.feature.home.model.JobsHomeSimilarJobs
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListings

object JobsHomeSimilarJobsUIOMapper {
    fun map(domainObject: JobMatchingListings?): JobsHomeSimilarJobs? {
        // A null input gives a null result instead of an empty list.
        domainObject ?: return null

        return JobsHomeSimilarJobs(
            similarListings = domainObject.listings
                .filter { it.id != null && it.isWatchListed != null && it.title != null }
                .map {
                    // The !! assertions depend on the filter above having removed nulls for these
                    // three fields. The arguments are positional, so their order must match the
                    // summary constructor.
                    JobsHomeSimilarJobListingSummary(
                        it.id!!,
                        it.title!!,
                        it.correlation,
                        it.isWatchListed!!,
                        it.location,
                        it.startDate,
                        it.imageHref,
                        it.categoryId,
                        it.description,
                        it.company,
                        it.payAndBenefits,
                        it.regionId,
                        it.districtId,
                        it.district,
                        it.jobApplicationDate
                    )
                },
            requestId = domainObject.requestId
        )
    }
}

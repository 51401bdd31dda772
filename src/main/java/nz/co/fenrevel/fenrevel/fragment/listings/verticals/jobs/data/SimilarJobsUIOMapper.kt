/*
 * Turns a job-matching result into the similar-jobs UI model. Listings missing a field the UI
 * model needs non-null are dropped, and the rest are copied field by field in their original
 * order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.data

import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListings

object SimilarJobsUIOMapper {
    fun map(domainObject: JobMatchingListings?): SimilarJobsUIO? {
        // A null input short-circuits the let, so callers get null rather than an empty list.
        return domainObject?.let {
            SimilarJobsUIO(
                similarListings =
                    it.listings
                        .filter { listingSummary ->
                            listingSummary.id != null &&
                                listingSummary.isWatchListed != null &&
                                listingSummary.title != null
                        }
                        .map { listingSummary ->
                            SimilarJobListingSummaryUIO(
                                id = listingSummary.id!!,
                                title = listingSummary.title!!,
                                correlation = listingSummary.correlation,
                                isWatchListed = listingSummary.isWatchListed!!,
                                location = listingSummary.location,
                                startDate = listingSummary.startDate,
                                imageHref = listingSummary.imageHref,
                                categoryId = listingSummary.categoryId,
                                description = listingSummary.description,
                                company = listingSummary.company,
                                payAndBenefits = listingSummary.payAndBenefits,
                                regionId = listingSummary.regionId,
                                districtId = listingSummary.districtId,
                                district = listingSummary.district,
                                jobApplicationDate = listingSummary.jobApplicationDate)
                        },
                requestId = it.requestId)
        }
    }
}

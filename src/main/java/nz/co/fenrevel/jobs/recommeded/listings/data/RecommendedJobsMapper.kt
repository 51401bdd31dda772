/*
 * Converts the recommendations payload into the matching-API model, copying each listing summary
 * field by field and carrying the request identifier across. A null payload yields null rather
 * than an empty result.
 */
package nz.co.fenrevel.jobs.recommeded.listings.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListingAdditionalData
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListingSummary
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListings

@Instrumented
object RecommendedJobsMapper {
    /**
     * Example: a body with three listings and a null RequestId maps to three summaries and a null
     * requestId, while map(null) returns null.
     */
    fun map(
        dtoList: RecommendedJobsListingsDTO?,
    ): JobMatchingListings? =
        dtoList?.let {
            // Listing order is kept. Type and duration become jobType and jobDuration. A new
            // additional-data object is always built, so when the DTO has none, additionalData is
            // non-null and only its bulletPoints is null.
            JobMatchingListings(
                listings = it.recommendedListings.map { result ->
                    JobMatchingListingSummary(
                        id = result.id,
                        title = result.title,
                        correlation = result.correlation,
                        isWatchListed = result.isWatchListed,
                        location = result.location,
                        startDate = result.startDate,
                        imageHref = result.imageHref,
                        categoryId = result.categoryId,
                        description = result.description,
                        company = result.company,
                        payAndBenefits = result.payAndBenefits,
                        regionId = result.regionId,
                        districtId = result.districtId,
                        district = result.district,
                        jobApplicationDate = result.jobApplicationDate,
                        additionalData = JobMatchingListingAdditionalData(
                            bulletPoints = result.additionalData?.bulletPoints
                        ),
                        jobType = result.type,
                        jobDuration = result.duration,
                    )
                },
                requestId = it.requestId,
            )
        }
}

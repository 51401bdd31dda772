/*
 * Turns the similar-listings response DTO into the shared matching model by copying each listing
 * field by field into a summary, keeping list order and the request id. A null response maps to
 * null, not to an empty result.
 */
package nz.co.fenrevel.jobs.simiar.listings.data

import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListingAdditionalData
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListingSummary
import nz.co.fenrevel.jobs.matching.api.data.model.JobMatchingListings

/**
 * Holds no state, so one shared instance serves every caller.
 */
internal object SimilarJobsMapper {

    fun map(dtoList: SimilarJobsListingsDTO?): JobMatchingListings? {
        if(dtoList == null) return null
        // Most fields keep their names, but type and duration become jobType and jobDuration.
        // additionalData is always built, even when the DTO has none: it then holds null bullet
        // points rather than being null itself.
        return JobMatchingListings(
            listings = dtoList.similarListings.map { dto ->
                JobMatchingListingSummary(
                    id = dto.id,
                    title = dto.title,
                    correlation = dto.correlation,
                    isWatchListed = dto.isWatchListed,
                    location = dto.location,
                    startDate = dto.startDate,
                    imageHref = dto.imageHref,
                    categoryId = dto.categoryId,
                    description = dto.description,
                    company = dto.company,
                    payAndBenefits = dto.payAndBenefits,
                    regionId = dto.regionId,
                    districtId = dto.districtId,
                    district = dto.district,
                    jobApplicationDate = dto.jobApplicationDate,
                    additionalData = JobMatchingListingAdditionalData(dto.additionalData?.bulletPoints),
                    jobType = dto.type,
                    jobDuration = dto.duration,
                )
            },
            requestId = dtoList.requestId
        )
    }
}

/*
 * Fetches the first page of up to 50 job recommendations, with descriptions, from the wrapper's
 * listing API and maps them into a RecommendedJobs model that carries the request id.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.data

import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJobs
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.fenrevel.feature.home.jobs.util.CorrelatedListingExtensions
import nz.co.fenrevel.wrapper.FenreVelWrapper

class RecommendedJobsRepository(
    private val wrapper: FenreVelWrapper
) {

    suspend fun getRecommendedJobs(): RecommendedJobs {
        // The trailing null follows named arguments that sit in their own positions, so it fills
        // the parameter after matchingContext.
        val result = wrapper.getListingApi().retrieveJobsRecommendations(
            getDescription = true,
            page = 1,
            rows = 50,
            matchingContext = MatchingContext.RECOMMENDED_SRP.value,
            null,
        )

        // A null result gives an empty job list and a null requestId instead of an error.
        return RecommendedJobs(
            recommendedJobs = result?.recommendedJobs?.map {
                // with brings CorrelatedListingExtensions into scope so its member extension
                // toRecommendedJob can be called on each listing.
                with(CorrelatedListingExtensions) { it.toRecommendedJob() }
            }.orEmpty(),
            requestId = result?.requestId
        )
    }
}

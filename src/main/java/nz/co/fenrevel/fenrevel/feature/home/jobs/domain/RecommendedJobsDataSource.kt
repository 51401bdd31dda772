/*
 * Fetches job recommendations for a matching context as an Rx stream. retrieveAllRecommendations
 * fixes the page size and passes the Retrofit response through bodyOrError to get a
 * JobsRecommendationsResponse.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain

import io.reactivex.Observable
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.JobsRecommendationsResponse
import retrofit2.Response

class RecommendedJobsDataSource(private val wrapper: FenreVelWrapper) {

    fun retrieveAllRecommendations(
        includeDescription: Boolean,
        context: MatchingContext
    ): Observable<JobsRecommendationsResponse> =
        retrieveRecommendations(
            includeDescription, PAGE_SIZE, context.value
        ).bodyOrError()

    /**
     * No eTag is passed, and the context is sent as the MatchingContext's int value.
     */
    private fun retrieveRecommendations(
        includeDescription: Boolean,
        maxItems: Int,
        context: Int
    ): Observable<Response<JobsRecommendationsResponse>> =
        wrapper.listingApi.retrieveJobsRecommendationsRx(
            includeDescription = includeDescription,
            maxItems = maxItems,
            context = context,
            eTag = null
        )

    companion object {
        // One request asks for at most 50 recommendations, and no further pages are fetched.
        private const val PAGE_SIZE = 50
    }
}

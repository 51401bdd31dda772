/*
 * Converts a jobs recommendations response into a single-page SearchResponse. Its listings are the
 * correlated listings, each mapped through CorrelatedListingExtensions with the given localities
 * manager.
 */
package nz.co.fenrevel.fenrevel.util

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.fenrevel.feature.home.jobs.util.CorrelatedListingExtensions
import nz.co.fenrevel.wrapper.model.response.JobsRecommendationsResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
object JobsRecommendationsResponseExtensions  {
    fun JobsRecommendationsResponse.toSearchResponse(
        jobsProfileLocalitiesManager: JobsProfileLocalitiesManagerApi,
    ): SearchResponse {
        return SearchResponse().apply {
            // If correlatedListings is null, both counts are zero and listings is empty; otherwise
            // 7 correlated listings give totalCount 7, pageSize 7 and page 1.
            totalCount = correlatedListings?.size ?: 0
            page = 1
            pageSize = correlatedListings?.size ?: 0
            listings = correlatedListings?.map {
                with(CorrelatedListingExtensions) { it.toListing(jobsProfileLocalitiesManager) }
            } ?: emptyList()
            // The response's request id becomes the search query id.
            searchQueryId = requestId
        }
    }
}

/*
 * Provides the recommended-jobs search as a jobs search info whose first page comes from the
 * recommendations data source instead of the search API. Only a page parameter formatted as 1
 * triggers the fetch; the result is converted with toSearchResponse using the localities manager
 * and wrapped as a successful Retrofit response. Any other page gets a fixed empty response.
 */
package nz.co.fenrevel.fenrevel.util.search

import android.content.res.Resources

import io.reactivex.Observable

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.RecommendedJobsDataSource
import nz.co.fenrevel.fenrevel.util.JobsRecommendationsResponseExtensions.toSearchResponse
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

class SearchInfoRecommendedJobs(private val dataSourceRecommended: RecommendedJobsDataSource, private val jobsProfileLocalitiesManager: JobsProfileLocalitiesManagerApi, categoryManager: CategoryManager, searchApi: SearchApi, resources: Resources) : SearchInfoJobs(categoryManager, searchApi, resources) {
  // TODO : See whether there is a way to not hardcode this here
  override fun getType(): String = "Recommended Jobs for you"
  /**
   * Matches the -124 id that DefaultSearchInfoManager uses to create this class.
   */
  override fun getId(): Int = -124

  override fun getSearchObservable(fromHomeScreen: Boolean): Observable<Response<SearchResponse>> {
    val pageNumber = parameters["page"]
    // The check compares the formatted string, so it must be exactly 1; a missing page parameter
    // skips the fetch.
    if (pageNumber != null && pageNumber.valueFormatted == "1") {
      // Each emitted result is mapped to a success response, so failures from the data source
      // reach subscribers as Observable errors rather than as error responses.
      return dataSourceRecommended.retrieveAllRecommendations(true, MatchingContext.RECOMMENDED_HOME).map { response ->
        Response.success(response.toSearchResponse(jobsProfileLocalitiesManager))
      }
    }

    // Any page other than 1, or no page at all, gets an empty list.
    val searchResponse = SearchResponse().apply {
      // These are fixed values, not taken from the request: asking for page 3 still returns page 2
      // with page size 0 and no listings.
      page = 2
      pageSize = 0
      listings = emptyList()
    }

    // Observable.just emits this single response and completes without any network call.
    return Observable.just(Response.success(searchResponse))
  }
}

/*
 * Declares the search suggestions endpoint. The suspend call returns the raw Response, so the
 * caller does its own status checks.
 */
package nz.co.fenrevel.jobs.home.data.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.home.data.objects.JobsSearchSuggestions
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Search suggestion related api calls from Api
 */
@Instrumented
interface JobsSearchApi {

    /**
     * The relative path is resolved against the creating Retrofit instance's base URL, and
     * Retrofit drops any query parameter passed as null.
     */
    @GET(value = "v1/Search/Suggestions.json")
    suspend fun suggestions(
        @Query("search_string") searchString: String?,
        @Query("category_id") categoryId: Int?,
        @Query("max_recent_searches") maxRecentSearches: Int?,
        @Query("max_auto_suggestions") maxAutoSuggestions: Int?,
        @Query("max_category_suggestions") maxCategorySuggestions: Int?,
    ): Response<JobsSearchSuggestions>
}

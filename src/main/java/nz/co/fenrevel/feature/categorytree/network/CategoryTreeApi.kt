package nz.co.fenrevel.feature.categorytree.network

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.model.CategorySearchSuggestion
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every query parameter is nullable; Retrofit leaves a null argument out of the request, so
 * passing null lets the server apply its own default.
 */
@Instrumented
interface CategoryTreeApi {
    /**
     * Returns a list of suggested categories based on a search query, a current search string, a category ID, or a combination of
     * the three.
     *
     * @param searchString a freeform user search string
     * @param categoryId the Id for the category that the user is currently in
     * @param maxRecentSearches the number of recent/previous successful searches to return
     * @param maxAutoSuggestions the number of category auto suggestions to return
     * @param maxCategorySuggestions the number of suggested categories returned
     */
    @GET("v1/Search/Suggestions.json")
    suspend fun categorySuggestions(
        @Query("search_string") searchString: String?,
        @Query("category_id") categoryId: Int?,
        @Query("max_recent_searches") maxRecentSearches: Int?,
        @Query("max_auto_suggestions") maxAutoSuggestions: Int?,
        @Query("max_category_suggestions") maxCategorySuggestions: Int?
    ): CategorySearchSuggestion?
}

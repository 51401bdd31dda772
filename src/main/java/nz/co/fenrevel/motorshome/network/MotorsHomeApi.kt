/*
 * Declares the Retrofit endpoints for category search, search suggestions and car valuation as
 * suspend functions, so each is called from a coroutine. Search calls decode straight into model
 * types, while valuation returns a Response so callers can read the HTTP status themselves.
 */
package nz.co.fenrevel.motorshome.network

import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.motorshome.model.CategorySearchResponse
import nz.co.fenrevel.motorshome.model.MotorSearchSuggestion
import nz.co.fenrevel.valuemycar.data.CarValuationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@Instrumented
interface MotorsHomeApi {

    @GET("v1/Search/General.json")
    suspend fun categorySearch(@QueryMap filters: Map<String, @JvmSuppressWildcards Any>?): CategorySearchResponse
    
    /**
     * Retrofit leaves out any query parameter passed as null, so callers send only the limits they
     * set.
     */
    @GET("v1/Search/Suggestions.json")
    suspend fun suggestions(
        @Query("search_string") searchString: String?,
        @Query("category_id") categoryId: Int?,
        @Query("max_recent_searches") maxRecentSearches: Int?,
        @Query("max_auto_suggestions") maxAutoSuggestions: Int?,
        @Query("max_category_suggestions") maxCategorySuggestions: Int?
    ): MotorSearchSuggestion

    @GET("v1/motors/valuation/car/{plateOrVin}/{odometer}.json")
    suspend fun getCarValuation(
        @Path("plateOrVin") plateOrVin: String,
        @Path("odometer") odometer: Int,
        @Query("intention") intention: Intention?
    ): Response<CarValuationResponse>

    // Sent as its numeric value in the query string
    @Suppress("MagicNumber")
    @Instrumented
    enum class Intention(@JsonValue private val value: Int) {
        SellingVehicle(1), BuyingVehicle(2);

        // Retrofit builds query values with toString, so this override sends intention=2 for
        // BuyingVehicle rather than its name; @JsonValue gives Jackson the same number.
        override fun toString(): String {
            return value.toString()
        }
    }
}

/*
 * Declares the Retrofit call that fetches recommended job listings, returning the raw Response so
 * callers can check the status before reading the body.
 */
package nz.co.fenrevel.jobs.recommeded.listings.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RecommendedJobsApi {

    /**
     * Retrofit leaves null optional arguments out of the header and query string.
     */
    @GET("v1/Jobs/Listings/recommendations.json")
    suspend fun retrieveRecommendedListings(
        @Header("If-None-Match") eTag: String? = null,
        @Query("min_items") minItems: Int? = null,
        @Query("max_items") maxItems: Int? = null,
        @Query("context") context: Int,
        @Query("include_description") includeDescription: Boolean? = null,
    ): Response<RecommendedJobsListingsDTO>

}

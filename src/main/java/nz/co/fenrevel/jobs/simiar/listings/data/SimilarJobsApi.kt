/*
 * Retrofit endpoint that fetches listings similar to one listing, sending the id in the path and
 * the other arguments as query parameters.
 */
package nz.co.fenrevel.jobs.simiar.listings.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SimilarJobsApi {

    /**
     * Returns the raw Response, so callers must check the status and a possibly null body.
     */
    @GET("v1/Jobs/Listings/{listing_id}/Similar.json")
    suspend fun retrieveSimilarListings(
        @Path("listing_id")
        listingId: String,
        @Query("context")
        context: Int,
        @Query("include_description")
        includeDescription: Boolean
    ): Response<SimilarJobsListingsDTO>
}

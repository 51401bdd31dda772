/*
 * Retrofit endpoint that looks up a homes listing by its id and returns the raw HTTP response
 * wrapping the property details.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.network.api

import nz.co.fenrevel.fenrevel.feature.mytrademe.model.HomeListingDetailsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface HomesApi {

    /**
     * The id is put into the path, so "123" requests /v1/Property/Homes/Listing/123.json; the
     * Response wrapper leaves status checks to the caller.
     */
    @GET("/v1/Property/Homes/Listing/{listingId}.json")
    suspend fun retrieveListingDetails(
        @Path("listingId") listingId: String
    ): Response<HomeListingDetailsResponse>
}

/*
 * Declares two Retrofit suspend calls to the same estimates path: one yields the full Response for
 * status handling, the other only the parsed PropertyEstimates body.
 */
package nz.co.fenrevel.wrapper.api

import nz.co.fenrevel.wrapper.model.PropertyEstimates
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface HomesAPI {
    @GET("v1/Property/Research/Estimates/{listingId}.json")
    suspend fun retrievePropertyEstimates(@Path("listingId") listingId: String): Response<PropertyEstimates>

    @GET("v1/Property/Research/Estimates/{listingId}.json")
    suspend fun retrievePropertyEstimatesSuspend(@Path("listingId") listingId: String): PropertyEstimates
}

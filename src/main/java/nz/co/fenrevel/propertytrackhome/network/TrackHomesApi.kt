/*
 * Declares suspend Retrofit calls that list tracked sold properties, track or untrack one property
 * by id, and fetch the reasons a property can be tracked under. Each returns the raw Response with
 * a nullable body, so callers must check both the status and the body.
 */
package nz.co.fenrevel.propertytrackhome.network

import nz.co.fenrevel.propertytrackhome.network.model.SoldPropertyTrackingOptionsResponse
import nz.co.fenrevel.propertytrackhome.network.model.SoldPropertyTrackingRequest
import nz.co.fenrevel.propertytrackhome.network.model.SoldPropertyTrackingResponse
import nz.co.fenrevel.propertytrackhome.network.model.TrackedHomesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TrackHomesApi {
    /**
     * Unlike the other three paths, this one has no leading slash, so Retrofit resolves it under
     * the base URL's path rather than from the host root.
     */
    @GET("v1/Property/Sold/Tracks.json")
    suspend fun getTrackedProperties(
        @Query("type") type: String
    ): Response<TrackedHomesResponse?>

    @DELETE("/v1/Property/Sold/Details/{propertyId}/Track.json")
    suspend fun untrackHome(
        @Path("propertyId") propertyId: String
    ): Response<SoldPropertyTrackingResponse?>

    @POST("/v1/Property/Sold/Details/{propertyId}/Track.json")
    suspend fun trackHome(
        @Path("propertyId") propertyId: String,
        @Body request: SoldPropertyTrackingRequest,
    ): Response<SoldPropertyTrackingResponse?>

    @GET("/v1/Property/Sold/Details/{propertyId}/Track/Options.json")
    suspend fun getPropertyTrackingOptions(
        @Path("propertyId") propertyId: String,
    ): Response<SoldPropertyTrackingOptionsResponse?>
}

/*
 * Declares the suspend Retrofit endpoints for tracking and untracking sold homes, and for reading
 * tracking options, tracked lists and suggestions. It also covers adding and removing blacklisted
 * suggestions. Each call returns a Retrofit Response, so the caller reads the status itself: a
 * non-2xx status does not throw and leaves body() null. A Retrofit instance's create supplies the
 * implementation and fills path and query values into each URL.
 */
package nz.co.fenrevel.platform.propertytrackhome.network

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.propertytrackhome.network.model.SoldPropertySuggestionResponse
import nz.co.fenrevel.platform.propertytrackhome.network.model.SoldPropertySuggestionsBlacklistRequest
import nz.co.fenrevel.platform.propertytrackhome.network.model.SoldPropertySuggestionsBlacklistResponse
import nz.co.fenrevel.platform.propertytrackhome.network.model.SoldPropertyTrackingOptionsResponse
import nz.co.fenrevel.platform.propertytrackhome.network.model.SoldPropertyTrackingRequest
import nz.co.fenrevel.platform.propertytrackhome.network.model.SoldPropertyTrackingResponse
import nz.co.fenrevel.platform.propertytrackhome.network.model.SuggestedAddressesResponse
import nz.co.fenrevel.platform.propertytrackhome.network.model.TrackedHomesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths with a leading slash resolve from the host root and drop any path on the base URL, while
 * paths without one are appended to the base URL's path. For example, with a base URL whose path
 * is /api/, "/v1/Property/..." reaches /v1/Property/..., but "v1/Property/..." reaches
 * /api/v1/Property/.... With a bare host, both forms reach the same address, and path values are
 * URL-encoded before substitution.
 */
@Instrumented
internal interface TrackHomesApi {
    /**
     * Track a home
     */
    @POST("/v1/Property/Sold/Details/{propertyId}/Track.json")
    suspend fun trackHome(
        @Path("propertyId") propertyId: String,
        @Body request: SoldPropertyTrackingRequest,
    ): Response<SoldPropertyTrackingResponse?>

    /**
     * Untrack a home
     */
    @DELETE("/v1/Property/Sold/Details/{propertyId}/Track.json")
    suspend fun untrackHome(
        @Path("propertyId") propertyId: String,
    ): Response<SoldPropertyTrackingResponse?>

    /**
     * Get the tracking options of a property
     */
    @GET("/v1/Property/Sold/Details/{propertyId}/Track/Options.json")
    suspend fun getPropertyTrackingOptions(
        @Path("propertyId") propertyId: String,
    ): Response<SoldPropertyTrackingOptionsResponse?>

    /**
     * Get suggested addresses to track
     */
    @GET("v1/Property/Sold/Suggestions.json")
    suspend fun getTrackSuggestions(): Response<SuggestedAddressesResponse?>

    /**
     * Get tracked properties of the given type
     */
    @GET("v1/Property/Sold/Tracks.json")
    suspend fun getTrackedProperties(@Query("type") type: String): Response<TrackedHomesResponse?>

    /**
     * Get the track suggestion for a purchase
     */
    @GET("v1/Property/Sold/Suggestions/Purchases/{purchaseId}.json")
    suspend fun getTrackSuggestionForPurchaseId(@Path("purchaseId") purchaseId: String): Response<SoldPropertySuggestionResponse?>

    /**
     * Delete a property from blacklist
     */
    @DELETE("/v1/Property/Sold/Suggestions/Blacklist/{propertyId}.json")
    suspend fun deleteBlackListProperty(@Path("propertyId") propertyId: String): Response<SoldPropertySuggestionsBlacklistResponse?>

    /**
     * Add a property to the blacklist
     */
    @POST("v1/Property/Sold/Suggestions/Blacklist.json")
    suspend fun blacklistProperty(@Body request: SoldPropertySuggestionsBlacklistRequest): Response<SoldPropertySuggestionsBlacklistResponse?>
}

/*
 * Retrofit interface for the watchlist endpoints, plus the JSON bodies, whose PascalCase serial
 * names map to the Kotlin properties. Add and remove return the raw Response, so the caller can
 * check both the HTTP status and the Success flag. The watchlist read returns the parsed body
 * directly, so an HTTP error surfaces as a thrown exception.
 */
package nz.co.fenrevel.watchlist.watchlist.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO

/**
 * The watchlist endpoints of the REST API (the same ones that wrapper's MyFenreVelApi calls).
 */
interface WatchlistApi {

    @POST("v1/MyFenreVel/WatchList/Add.json")
    suspend fun addToWatchlist(@Body request: AddToWatchlistRequest): Response<WatchlistActionResponse>

    @DELETE("v1/MyFenreVel/WatchList/{listing_id}.json")
    suspend fun removeFromWatchlist(@Path("listing_id") listingId: String): Response<WatchlistActionResponse>

    @GET("v1/MyFenreVel/Watchlist/{filter}.json")
    suspend fun getWatchlist(@Path("filter") filter: String, @Query("rows") rows: Int): WatchlistDTO
}

@Serializable
data class AddToWatchlistRequest(
    @SerialName("ListingId") val listingId: String,
    @SerialName("EmailOption") val emailOption: Int,
    @SerialName("SaveEmailOption") val saveEmailOption: Boolean,
    @SerialName("ReferringSearchQueryId") val referringSearchQueryId: String?
)

/**
 * A body without Success is read as false, so it counts as a failure.
 */
@Serializable
data class WatchlistActionResponse(
    @SerialName("Success") val success: Boolean = false,
    @SerialName("Description") val description: String? = null
)

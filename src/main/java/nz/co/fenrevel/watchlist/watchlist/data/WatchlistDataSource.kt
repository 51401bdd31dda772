package nz.co.fenrevel.watchlist.watchlist.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.data.network.client.RetrofitService
import nz.co.fenrevel.watchlist.watchlist.network.APIResponseException
import nz.co.fenrevel.watchlist.watchlist.network.AddToWatchlistRequest
import nz.co.fenrevel.watchlist.watchlist.network.WatchlistActionResponse
import nz.co.fenrevel.watchlist.watchlist.network.WatchlistApi
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO
import retrofit2.Response

/**
 * Adds listings to and removes them from the member's watchlist through the REST API. A call that
 * the API refuses throws [APIResponseException]; network failures propagate as they are.
 */
@Instrumented
class WatchlistDataSource(retrofitService: RetrofitService) {

    private val api: WatchlistApi = retrofitService.retrofit.create(WatchlistApi::class.java)

    suspend fun addToWatchlist(listingId: String, requestSearchQuery: String?): WatchlistResponse {
        api.addToWatchlist(
            AddToWatchlistRequest(
                listingId = listingId,
                emailOption = EMAIL_OPTION,
                saveEmailOption = false,
                referringSearchQueryId = requestSearchQuery
            )
        ).throwOnFailure()
        return WatchlistResponse(isOnWatchlist = true, listingId = listingId)
    }

    suspend fun removeFromWatchlist(listingId: String): WatchlistResponse {
        api.removeFromWatchlist(listingId).throwOnFailure()
        return WatchlistResponse(isOnWatchlist = false, listingId = listingId)
    }

    /**
     * The first listings of the whole watchlist, as the watchlist collection previews them.
     */
    suspend fun getWatchlistSummary(): WatchlistDTO = api.getWatchlist(WATCHLIST_FILTER_ALL, SUMMARY_ROWS)

    private fun Response<WatchlistActionResponse>.throwOnFailure() {
        val body = body()
        if (!isSuccessful || body?.success != true) {
            throw APIResponseException(body?.description ?: message())
        }
    }

    private companion object {
        // The email option that the app's watchlist requests always send (see SaveToWatchlistRequest).
        const val EMAIL_OPTION = 100
        const val WATCHLIST_FILTER_ALL = "All"
        const val SUMMARY_ROWS = 4
    }
}

/*
 * Declares a listing's watchlist operations: observing its watchlist state through a callback
 * within a given coroutine scope, and changing its status either with a resulting UIEvent or
 * silently by listing ID.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistOrigin
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.WatchlistStatusAction
import nz.co.fenrevel.wrapper.model.Listing

interface WatchlistUseCase {

  fun observeWatchlistState(
    scope: CoroutineScope,
    listing: Listing,
    setState: (Boolean) -> Unit
  )

  /**
   * Returns a UIEvent for the caller to handle, where addToWatchlistSilently returns nothing.
   */
  suspend fun userIntentChangeWatchlistStatus(
    listing: Listing,
    isOnWatchlist: Boolean,
    requestSearchQuery: String?,
    source: WatchlistOrigin,
    action: WatchlistStatusAction
  ): UIEvent

  suspend fun addToWatchlistSilently(
    listingId: String,
    isOnWatchlist: Boolean,
    source: WatchlistOrigin,
    requestSearchQuery: String?
  )
}

/*
 * Declares the watchlist actions a listing view model delegates. Unlike the other components,
 * every coroutine-based method here takes its CoroutineScope per call instead of through a
 * register step, and watch state or UI events come back through the setState callbacks passed in.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistOrigin
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.WatchlistStatusAction
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Component to manage the viewmodels actions for watchlist changes
 */
interface WatchlistManager {

    fun observeWatchlistState(
        scope: CoroutineScope,
        listing: Listing,
        setState: ((Boolean) -> Unit),
    )

    fun setOriginSource(origin: WatchlistOrigin)

    fun userIntentChangeWatchlistStatus(
        scope: CoroutineScope,
        listing: Listing,
        isOnWatchlist: Boolean,
        requestSearchQuery: String?,
        source: WatchlistOrigin,
        action: WatchlistStatusAction,
        setState: (UIEvent) -> Unit,
    )

    /**
     * It takes a listing id instead of a Listing and has no setState callback, so this signature
     * reports nothing back to the caller.
     */
    fun addToWatchlist(
        scope: CoroutineScope,
        listingId: String,
        isOnWatchlist: Boolean,
        requestSearchQuery: String?,
    )
}

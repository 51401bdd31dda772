/*
 * Declares the watchlist operations that a listing view model hands off: a coroutine scope is
 * registered first, then watchlist status is observed or changed. Results come back through
 * setState callbacks rather than return values.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.analytics.constants.WatchlistOrigin
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.WatchlistStatusAction
import nz.co.fenrevel.wrapper.model.Listing

interface WatchlistComponent {

    fun register(scope: CoroutineScope)

    fun isListingOnWatchlist(
        listingId: String,
        isOnWatchlist: Boolean,
        setState: (isOnWatchlist: Boolean) -> Unit
    )

    /**
     * setState receives an optional UI event to show and the watchlist status the screen should
     * display.
     */
    fun userIntentChangeWatchlistStatus(
        listingResponse: Async<Listing>,
        isOnWatchlist: Boolean,
        requestSearchQuery: String?,
        source: WatchlistOrigin,
        action: WatchlistStatusAction,
        setState: (
            navigation: UIEvent?,
            newWatchlistStatus: Boolean
        ) -> Unit
    )

    fun addToWatchlist(
        listingId: String,
        isOnWatchlist: Boolean,
        requestSearchQuery: String?
    )
}

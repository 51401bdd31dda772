/*
 * Holds the listing screen's state as an immutable data class. The title, cart eligibility and
 * sharing path are computed from listingResponse at construction, so each copy with a new response
 * recomputes them.
 */
package nz.co.fenrevel.torvinex.state

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.extensions.listing.property.urlPath
import nz.co.fenrevel.torvinex.ads.AdDetails
import nz.co.fenrevel.wrapper.model.Listing

/**
 * State representation of a listing
 */
data class ListingStateImpl(
    val listingResponse: Async<Listing> = Async.Uninitialized,
    private val isWatchlistError: Boolean = false,
    val isOnWatchlist: Boolean = false,
    val cartCount: Int = 0,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    private val isToolbarActionsEnabled: Boolean = false,
    val adRequest: Async<AdDetails> = Async.Uninitialized
): ChassisState {


    /**
     * The share and watchlist actions both mirror the private isToolbarActionsEnabled flag, so
     * they cannot differ.
     */
    val isShareAppBarActionEnabled: Boolean = isToolbarActionsEnabled
    val isWatchlistAppBarActionEnabled: Boolean = isToolbarActionsEnabled

    /**
     * The title is empty when the response yields no listing.
     */
    val listingTitle: String = listingResponse.invoke()?.title ?:""

    // Classified listings can never be added to the cart
    val canAddToCart: Boolean = (listingResponse.invoke()?.isClassified != true)
        && (listingResponse.invoke()?.canAddToCart() ?: false)

    val sharingUrlPath: String? = listingResponse.invoke()?.urlPath

}

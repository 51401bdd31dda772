/*
 * Immutable state for a listing screen whose body properties are derived from the constructor
 * values once per instance, so every copy() recomputes them; while listingResponse() yields null,
 * the title is empty and the sharing path is null.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.state

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.AdDetails
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.extensions.listing.property.urlPath

data class ListingStateImpl(
    val listingResponse: Async<Listing> = Uninitialized,
    private val isWatchlistError: Boolean = false,
    val isOnWatchlist: Boolean = false,
    val chartCount: Int = 0,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    private val isToolbarActionsEnabled: Boolean = false,
    val adRequest: Async<AdDetails> = Uninitialized,
) : ChassisState {
    /**
     * Both app-bar actions read the same private flag, so they are always enabled or disabled
     * together.
     */
    val isShareAppBarActionEnabled: Boolean = isToolbarActionsEnabled
    val isWatchlistAppBarActionEnabled: Boolean = isToolbarActionsEnabled
    val listingTitle: String = listingResponse()?.title ?: ""
    /**
     * This is true only when isClassified is not true and canAddToCart() returns true; a null
     * isClassified counts as not classified, and a missing listing gives false.
     */
    val canAddToChart: Boolean =
        !(listingResponse()?.isClassified == true) && listingResponse()?.canAddToCart() == true

    val sharingUrlPath: String? = listingResponse()?.urlPath
}

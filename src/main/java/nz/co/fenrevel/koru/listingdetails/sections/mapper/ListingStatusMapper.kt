/*
 * Converts the listing status from the page content card into the app's ListingState, one value
 * for one value. Anything unmapped or missing becomes UNKNOWN.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.type.ListingStatus
import nz.co.fenrevel.summary.ListingState

class ListingStatusMapper {
    fun GetListingQuery.Listing.listingState(): ListingState {
        val listingContentCard = contentViews.listingDetailsPageContentCard
        // A null status, or a card that is not the V1 marketplace variant, falls through to
        // UNKNOWN.
        return listingContentCard.onMarketplaceLdpListingContentCardV1?.listingStatus?.let {
            when (it) {
                ListingStatus.UNKNOWN -> ListingState.UNKNOWN
                ListingStatus.LIVE -> ListingState.LIVE
                ListingStatus.WITHDRAWN -> ListingState.WITHDRAWN
                ListingStatus.SOLD -> ListingState.SOLD
                ListingStatus.CLOSED -> ListingState.CLOSED
                ListingStatus.CLOSING -> ListingState.CLOSING
                else -> ListingState.UNKNOWN
            }
        } ?: ListingState.UNKNOWN
    }
}

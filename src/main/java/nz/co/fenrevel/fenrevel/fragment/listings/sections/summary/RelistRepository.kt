/*
 * Declares the suspend data operations behind relisting: relist unchanged by RelistItem, fetch a
 * SellingListing by id (null allowed), or relist an edited listing.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import nz.co.fenrevel.wrapper.model.listing.RelistItem
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing
import nz.co.fenrevel.wrapper.model.listing.sell.response.ListingResponse

interface RelistRepository {
    suspend fun relistAnItemWithoutEdits(relistItem: RelistItem): ListingResponse

    suspend fun retrieveListing(listingId: String): SellingListing?

    suspend fun relistAnItemWithEdit(listing: SellingListing): ListingResponse
}

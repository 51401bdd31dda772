package nz.co.fenrevel.fenrevel.feature.sell.mp.main.data

import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing
import nz.co.fenrevel.wrapper.model.listing.sell.response.ListingResponse

/**
 * Listing persistence and retrieval for the sell flow; all calls suspend and may do network work.
 */
interface SellingRepository {
    /**
     * Saves an in-progress listing using the given selling mode.
     */
    suspend fun save(sellingListing: SellingListing, sellingMode: SellingMode): ListingResponse

    /**
     * This method describes the process by which a selling listing is retrieved, based on the provided listing ID
     */
    suspend fun retrieveListing(listingId: String): SellingListing

    /**
     * Takes the same listing and mode as save, so fees are quoted for exactly what would be saved.
     */
    suspend fun retrieveFees(sellingListing: SellingListing, sellingMode: SellingMode): ListingResponse
}

package nz.co.fenrevel.platform.property.sold.repository

import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyListing

/**
 * Sold properties from the homes API: one property's sold listing, with its nearby sold and for
 * sale carousels when asked for, and the addresses that match a search text.
 */
interface SoldPropertiesRepository {
    suspend fun getSoldPropertyListing(
        propertyId: String,
        showNearbySold: Boolean,
        showNearbyForSale: Boolean,
    ): SoldPropertyListing

    suspend fun searchAddress(searchText: String): List<AddressSuggestion>
}

package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyListing

/**
 * Loads the sold listing of one property for its details screen.
 */
interface SoldListingUseCase {
    suspend fun getSoldListingData(
        propertyId: String,
        showNearbySold: Boolean,
        showNearbyForSale: Boolean,
    ): SoldPropertyListing?
}

/**
 * Reads the listing from the sold properties repository.
 */
class SoldListingUseCaseImpl(
    private val repository: SoldPropertiesRepository,
) : SoldListingUseCase {
    override suspend fun getSoldListingData(
        propertyId: String,
        showNearbySold: Boolean,
        showNearbyForSale: Boolean,
    ): SoldPropertyListing? = repository.getSoldPropertyListing(propertyId, showNearbySold, showNearbyForSale)
}

/*
 * Runs each sold property request on the injected dispatcher, then maps the raw response with the
 * matching mapper before returning it.
 */
package nz.co.fenrevel.platform.property.sold.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapper
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapper
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyListing

/**
 * Reads sold properties and addresses from the homes API on [dispatcher] and maps them with the
 * mappers given.
 */
class SoldPropertiesRepositoryImpl(
    private val api: SoldPropertyDataSource,
    private val dispatcher: CoroutineDispatcher,
    private val soldPropertyListingMapper: SoldPropertyListingMapper,
    private val addressSearchMapper: AddressSearchMapper,
) : SoldPropertiesRepository {

    /**
     * Throws when the call fails or the response holds no property details.
     */
    override suspend fun getSoldPropertyListing(
        propertyId: String,
        showNearbySold: Boolean,
        showNearbyForSale: Boolean,
    ): SoldPropertyListing = withContext(dispatcher) {
        // The nearby flags go both to the request and to the mapper, so a carousel is only built
        // when it was also requested.
        val response = api.getSoldPropertyDetails(propertyId, showNearbySold, showNearbyForSale)
        // A null from the mapper, meaning the response had no property details, becomes an
        // IllegalStateException that names the property id.
        soldPropertyListingMapper.map(response.data, showNearbySold, showNearbyForSale)
            ?: throw IllegalStateException("No property details for property $propertyId")
    }

    override suspend fun searchAddress(searchText: String): List<AddressSuggestion> =
        withContext(dispatcher) {
            // Both the call and the mapping run on the dispatcher, and failures from either
            // propagate to the caller.
            addressSearchMapper.map(api.searchAddresses(searchText))
        }
}

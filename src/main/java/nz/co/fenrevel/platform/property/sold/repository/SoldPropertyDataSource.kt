/*
 * Wraps the sold property Retrofit API, passing each call and its arguments straight through.
 */
package nz.co.fenrevel.platform.property.sold.repository

import nz.co.fenrevel.platform.property.sold.network.api.RetrofitService
import nz.co.fenrevel.platform.property.sold.network.api.SoldPropertyApi
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.AddressSearchResponseDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyDetailsResponse

/**
 * Calls the sold property endpoints on the platform's sold property retrofit.
 */
class SoldPropertyDataSource(private val retrofitService: RetrofitService) {

    /**
     * The API proxy is created on first use from the service's Retrofit instance and reused after
     * that.
     */
    private val api: SoldPropertyApi by lazy { retrofitService.retrofit.create(SoldPropertyApi::class.java) }

    /**
     * Returns the raw response; the repository does the mapping.
     */
    suspend fun getSoldPropertyDetails(
        propertyId: String,
        showNearbySold: Boolean,
        showNearbyForSale: Boolean,
    ): SoldPropertyDetailsResponse = api.getSoldPropertyDetails(propertyId, showNearbySold, showNearbyForSale)

    /**
     * Returns the raw address lookup response without mapping it.
     */
    suspend fun searchAddresses(searchText: String): AddressSearchResponseDto = api.searchAddresses(searchText)
}

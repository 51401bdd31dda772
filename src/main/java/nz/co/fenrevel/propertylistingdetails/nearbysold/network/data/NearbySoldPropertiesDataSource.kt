/*
 * Fetches a listing's details and a property's sold details through one Retrofit-built search API,
 * returning raw Responses with no status checks. The API is created on the first call of either
 * method and reused afterwards.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.data

import nz.co.fenrevel.propertylistingdetails.nearbysold.network.api.NearbySoldSearchApi
import nz.co.fenrevel.fenrevel.feature.mytrademe.model.HomeListingDetailsResponse
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting.SoldPropertyDetailsResponse
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService
import retrofit2.Response

class NearbySoldPropertiesDataSource internal constructor(
    private val retrofitService: RetrofitService) {

    // The API is created lazily from the retrofit instance on first use
    private val api: Lazy<NearbySoldSearchApi> by lazy {
        // Reading api yields this inner Lazy; only its value calls create, so nothing is built
        // until a fetch runs.
        lazy { retrofitService.retrofit.create(NearbySoldSearchApi::class.java) }
    }

    suspend fun retrieveListingDetails(listingId: String): Response<HomeListingDetailsResponse> {
        return api.value.retrieveListingDetails(listingId)
    }

    /**
     * returnNearbySold passes straight through; propertyId is a property id, not the listing id
     * above.
     */
    suspend fun retrieveNearBySoldListings(propertyId: String, returnNearbySold: Boolean): Response<SoldPropertyDetailsResponse> {
        return api.value.retrieveSoldPropertyDetails(propertyId, returnNearbySold)
    }
}

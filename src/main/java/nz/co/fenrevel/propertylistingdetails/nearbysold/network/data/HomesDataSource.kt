package nz.co.fenrevel.propertylistingdetails.nearbysold.network.data

import nz.co.fenrevel.fenrevel.feature.mytrademe.model.HomeListingDetailsResponse
import nz.co.fenrevel.fenrevel.feature.mytrademe.network.api.HomesApi
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService
import retrofit2.Response

/**
 * Reads a listing's homes details (its property id) from the homes API, on the listing details retrofit.
 */
class HomesDataSource(private val retrofitService: RetrofitService) {

    private val api: HomesApi by lazy { retrofitService.retrofit.create(HomesApi::class.java) }

    /**
     * Returns the raw Retrofit response; success and body checks are left to the caller.
     */
    suspend fun retrieveListingDetails(listingId: String): Response<HomeListingDetailsResponse> =
        api.retrieveListingDetails(listingId)
}

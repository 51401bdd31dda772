package nz.co.fenrevel.sellerhub.data

import nz.co.fenrevel.sellerhub.data.api.SellerHubApi
import nz.co.fenrevel.sellerhub.data.api.SellerHubDashboardResponse
import nz.co.fenrevel.sellerhub.network.RetrofitService

/**
 *  Data source for the seller-hub data, lazily initializing the API for use.
 */
class SellerHubDataSource(retrofitService: RetrofitService) {
    /**
     * The outer delegate only builds the inner Lazy; the Retrofit API object is created on the
     * first getDashboard call.
     */
    private val sellerHubApi: Lazy<SellerHubApi> by lazy {
        lazy {
            retrofitService.retrofit.create(SellerHubApi::class.java)
        }
    }

    /**
     * Suspends until the dashboard for this listing is fetched.
     */
    suspend fun getDashboard(listingId: String): SellerHubDashboardResponse =
        sellerHubApi.value.getDashboard(listingId)
}

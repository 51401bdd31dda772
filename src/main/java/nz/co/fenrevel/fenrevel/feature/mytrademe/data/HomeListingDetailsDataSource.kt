/*
 * Creates the homes API once from the injected service's retrofit and forwards each lookup to it
 * unchanged, returning the raw Response so the caller decides what a failed status or missing body
 * means.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.mytrademe.model.HomeListingDetailsResponse
import nz.co.fenrevel.fenrevel.feature.mytrademe.network.api.HomesApi
import nz.co.fenrevel.fenrevel.feature.mytrademe.network.client.MyFenreVelRetrofitService
import retrofit2.Response

/**
 * Reads a home listing's details from the homes API, on the retrofit of [MyFenreVelRetrofitService].
 */
@Instrumented
class HomeListingDetailsDataSource(
    retrofitService: MyFenreVelRetrofitService
) {
    private val homesApi: HomesApi = retrofitService.retrofit.create(HomesApi::class.java)

    /**
     * With a Response return type, HTTP error statuses arrive here instead of being thrown.
     */
    suspend fun retrieveListingDetails(listingId: String): Response<HomeListingDetailsResponse> =
        homesApi.retrieveListingDetails(listingId)
}

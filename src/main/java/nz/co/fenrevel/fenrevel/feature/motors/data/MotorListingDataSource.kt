/*
 * Makes the motors listing network calls. Most go through the shared FenreVelWrapper APIs, while
 * vehicle features use a VehicleFeatureApi created from the Retrofit instance in
 * RetrofitServiceFeatures. Results are returned as the APIs give them, except dealer finance,
 * which is turned into a success or error IDealerFinanceEstimate.
 */
package nz.co.fenrevel.fenrevel.feature.motors.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.fenrevel.util.ErrorUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.VehicleFeatureApi
import nz.co.fenrevel.wrapper.model.NewCarShowRoom
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.motors.dealer.VehicleFeatureResponse
import nz.co.fenrevel.wrapper.model.response.DealerServiceResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

import retrofit2.Response

@Instrumented
class MotorListingDataSource(
    private val wrapper: FenreVelWrapper,
    private val retrofitFeatures: RetrofitServiceFeatures,
) {
    /**
     * The service is created on first use, so it is only built if getVehicleFeatures is called.
     */
    private val vehicleFeatureApi by lazy {
        retrofitFeatures.retrofit.create(VehicleFeatureApi::class.java)
    }

    suspend fun getMotorsListing(listingId: String, refresh: Boolean = false): MotorsListingResponse? {
        return wrapper.listingApi.retrieveMotorsListing(listingId)
    }

    suspend fun getDealerServices(customerId: String): Response<List<DealerServiceResponse>> {
        return wrapper.motorsDealerApi.retrieveDealerServicesConfiguration(customerId)
    }

    suspend fun getDealersListing(customerId: String): SearchResponse {
        return wrapper.listingApi.retrieveDealersListings(customerId)
    }

    suspend fun getDealerFinance(listingId: String): IDealerFinanceEstimate {

        val response = wrapper.listingApi.getDealerFinance(listingId)

        // A successful response has its body wrapped through bodyOrError. Otherwise the error
        // body, if present, is parsed with ErrorUtil, and the stored error may be null.
        return if (response.isSuccessful) {
            DealerFinanceEstimate(
                financeEstimate = response.bodyOrError()
            )
        } else {
            DealerFinanceEstimateError(
                error = response.errorBody()?.let { ErrorUtil.parseError(it, wrapper) }
            )
        }
    }

    suspend fun getTestDriveConditions(listingId: String): TestDriveConditions {
        return wrapper.listingApi.getTestDriveConditions(listingId)
    }

    suspend fun getNewCarShowRoom(
        make: String,
        model: String,
        year: Int,
    ): NewCarShowRoom {
        return wrapper.newCarShowroomApi.retrieveNewCarShowRoomUrl(
            make,
            model,
            year,
            0
        )
    }

    suspend fun getDealersLatestListings(customerId: String, maxListings: Int): Response<SearchResponse> {
        // Asks for at most maxListings dealer listings in the MotorsLatestListings sort order. For
        // example, maxListings 4 sends rows set to 4 in the filters map.
        return wrapper.motorsDealerApi.retrieveDealersListings(
            customerId,
            filters = mapOf(
                "rows" to maxListings,
                "sort_order" to "MotorsLatestListings"
            )
        )
    }

    /**
     * The result may be null, and this call goes through the separately configured Retrofit
     * service rather than the wrapper.
     */
    suspend fun getVehicleFeatures(curationId: String): VehicleFeatureResponse? {
        return vehicleFeatureApi.retrieveVehicleFeatures(curationId)
    }
}

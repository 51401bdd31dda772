/*
 * Gives callers one entry point for motors listing data by forwarding each call unchanged to
 * MotorListingDataSource. It adds no caching, mapping or error handling, so responses, nulls and
 * thrown exceptions reach the caller exactly as the data source produces them.
 */
package nz.co.fenrevel.fenrevel.feature.motors.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.NewCarShowRoom
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.motors.dealer.VehicleFeatureResponse
import nz.co.fenrevel.wrapper.model.response.DealerServiceResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

import retrofit2.Response

@Instrumented
class MotorsListingRepository(
    private val dataSource: MotorListingDataSource,
) {
    /**
     * No refresh flag is passed on, so the data source's default of false always applies.
     */
    suspend fun getMotorsListing(listingId: String): MotorsListingResponse? {
        return dataSource.getMotorsListing(listingId)
    }

    suspend fun getDealerServices(customerId: String): Response<List<DealerServiceResponse>> {
        return dataSource.getDealerServices(customerId)
    }

    suspend fun getDealersListings(customerId: String): SearchResponse {
        return dataSource.getDealersListing(customerId)
    }

    /**
     * Returns either a DealerFinanceEstimate or a DealerFinanceEstimateError, and the caller must
     * check which one it got.
     */
    suspend fun getDealerFinance(listingId: String): IDealerFinanceEstimate {
        return dataSource.getDealerFinance(listingId)
    }

    suspend fun getTestDriveConditions(listingId: String): TestDriveConditions {
        return dataSource.getTestDriveConditions(listingId)
    }

    suspend fun getNewCarShowRoom(make: String, model: String, year: Int): NewCarShowRoom {
        return dataSource.getNewCarShowRoom(make, model, year)
    }


    suspend fun getVehicleFeatures(curationId: String): VehicleFeatureResponse? {
        return dataSource.getVehicleFeatures(curationId)
    }
}

package nz.co.fenrevel.valuemycar.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.motorshome.network.MotorsHomeApi
import retrofit2.Response

/**
 * Asks the motors api for the valuation of a car by its plate or VIN and odometer reading.
 */
@Instrumented
class ValueMyCarDataSource(
    private val api: MotorsHomeApi
) {
    suspend fun getCarValuation(
        plateOrVin: String,
        odometer: Int,
        intention: MotorsHomeApi.Intention?
    ): Response<CarValuationResponse> = api.getCarValuation(plateOrVin, odometer, intention)
}

package nz.co.fenrevel.valuemycar.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.motorshome.network.MotorsHomeApi
import retrofit2.HttpException

/**
 * The valuation of a car. A failed request throws; a request the service could not value (no
 * success flag or no valuation) gives null.
 */
@Instrumented
class ValueMyCarRepository(
    private val dataSource: ValueMyCarDataSource
) {
    suspend fun getCarValuation(
        plateOrVin: String,
        odometer: Int,
        intention: MotorsHomeApi.Intention?
    ): CarValuation? {
        val response = dataSource.getCarValuation(plateOrVin, odometer, intention)
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()?.takeIf { it.isValuationSuccess }?.carValuation
    }
}

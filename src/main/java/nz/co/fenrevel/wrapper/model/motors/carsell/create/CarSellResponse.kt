package nz.co.fenrevel.wrapper.model.motors.carsell.create

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * The answer to a car sell create-listing request: the id of the new listing.
 */
@Instrumented
data class CarSellResponse(
    val listingId: Long = 0L
) : GenericResponse()

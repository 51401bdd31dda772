package nz.co.fenrevel.wrapper.model.motors.tradein

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * The outcome of a trade-in enquiry.
 */
@Instrumented
data class TradeInEnquiryResponse(
    val enquiryId: Int? = null
) : GenericResponse()

package nz.co.fenrevel.wrapper.model.motors.tradein

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The outcome of a trade-in enquiry.
 */
@Instrumented
data class TradeInEnquiryResponse(
    val success: Boolean = false,
    val enquiryId: Int? = null
)

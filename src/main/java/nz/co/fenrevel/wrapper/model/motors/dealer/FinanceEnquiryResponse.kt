package nz.co.fenrevel.wrapper.model.motors.dealer

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The outcome of a finance enquiry.
 */
@Instrumented
data class FinanceEnquiryResponse(
    val success: Boolean = false,
    val description: String? = null
)

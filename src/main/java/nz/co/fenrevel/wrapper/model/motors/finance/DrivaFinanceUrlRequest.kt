package nz.co.fenrevel.wrapper.model.motors.finance

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Asks for the finance application page of a listing.
 */
@Instrumented
data class DrivaFinanceUrlRequest(
    val listingId: String? = null
)

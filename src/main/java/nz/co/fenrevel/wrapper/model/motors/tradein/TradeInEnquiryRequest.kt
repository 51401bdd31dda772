package nz.co.fenrevel.wrapper.model.motors.tradein

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Asks a dealer about trading a vehicle in.
 */
@Instrumented
data class TradeInEnquiryRequest(
    val condition: Int? = null,
    val email: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val listingId: String? = null,
    val message: String? = null,
    val rego: String? = null,
    val odometerReading: Int? = null,
    val photoIds: List<Long>? = null,
    val sendCopyToSender: Boolean = false
)

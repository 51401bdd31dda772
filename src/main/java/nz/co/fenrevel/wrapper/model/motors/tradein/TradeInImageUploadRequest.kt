package nz.co.fenrevel.wrapper.model.motors.tradein

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Uploads a photo (Base64 data) of a vehicle to trade in.
 */
@Instrumented
data class TradeInImageUploadRequest(
    val data: String? = null
)

package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Makes one of the member's delivery addresses the default.
 */
@Instrumented
data class SetDefaultDeliveryAddressRequest(
    val addressId: Int? = null
)

/*
 * Shipping section state: optional pickup location, non-null shipping label and an error flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShippingViewState(
    val pickupLocation: String?,
    val shippingLabel: String,
    val hasError: Boolean
)

/*
 * Holds the shipping section's saved address, price and description texts, all nullable, plus
 * whether shipping is selected and offered as a choice.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A plain class, so two instances with equal fields are still not equal.
 */
@Instrumented
class ShippingViewState(
        val savedAddressName: String?,
        val formattedSavedAddress: String?,
        val formattedShippingPrice: String?,
        val shippingDescription: String?,
        val isShippingSelected: Boolean,
        val hasShippingChoice: Boolean
)

/*
 * Holds the delivery address section's visibility, recipient name, formatted address and tax
 * message with its dialog title and text; every text may be null.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DeliveryAddressViewState(
        val isVisible: Boolean,
        val name: String?,
        val formattedAddress: String?,
        val taxMessage: String?,
        val taxDialogMessage: String?,
        val taxDialogTitle: String?
)

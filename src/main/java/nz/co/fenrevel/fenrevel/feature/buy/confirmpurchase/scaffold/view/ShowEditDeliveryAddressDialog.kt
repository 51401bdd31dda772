/*
 * View event that asks to edit the delivery address with this non-null id.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowEditDeliveryAddressDialog(val deliveryAddressId: String) : ConfirmPurchaseViewEvent()

/*
 * View event carrying purchase context, chosen shipping option, quantity and total price; as a
 * data class, events with equal fields are equal.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext
import nz.co.fenrevel.wrapper.model.ListingShippingOption

@Instrumented
data class TrackAndFinish(
    val purchaseContext: PurchaseContext,
    val shippingOption: ListingShippingOption,
    val quantity: Int,
    val totalPrice: Double
) : ConfirmPurchaseViewEvent()

/*
 * View event for the shipping edit dialog. The listing is required, but the delivery address and
 * shipping option are nullable, so either may still be unchosen when the dialog opens.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingShippingOption

@Instrumented
data class ShowEditShippingDialog(
    val listing: Listing,
    val deliveryAddress: DeliveryAddress?,
    val shippingOption: ListingShippingOption?
) : ConfirmPurchaseViewEvent()

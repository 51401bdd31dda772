/*
 * Defines the sealed set of events for the purchase-confirmation flow. Each subclass is a data
 * class that carries the values its handler needs. Because the hierarchy is sealed, a `when` over
 * these events can be exhaustive without an else branch.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.SelectedPaymentDetails
import nz.co.fenrevel.fenrevel.feature.listing.domain.BasicListing
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.ListingShippingOption
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

@Instrumented
sealed class BuyingViewEvent {
    /**
     * Both text fields are nullable, so the handler must cope when nothing was saved.
     */
    data class LoadSavedData(
        val deliveryInstruction: String?,
        val phoneNumber: String?,
        val offeredAmount: Double,
    ) : BuyingViewEvent()

    data class ShowAlert(val alertable: Alertable) : BuyingViewEvent()
    data class ShowPingFundSourceFragment(
        val totalPrice: Double,
        val selectedPaymentMethod: SelectedPaymentDetails,
        val paymentStatusResponse: PaymentStatusResponse,
        val listing: BasicListing,
    ) : BuyingViewEvent()

    data class ShowLoadingPrompt(val loading: Boolean, val offeredAmount: Double) : BuyingViewEvent()
    data class ShowEditDeliveryAddressDialog(val deliveryAddressId: String) : BuyingViewEvent()
    /**
     * Carries the same payload as ShowAlert, so a handler tells the two apart only by their type.
     */
    data class AlertAndAbort(val alertable: Alertable) : BuyingViewEvent()
    /**
     * The shipping option and the address may each be null.
     */
    data class ShowShippingOptionsFragment(
        val listing: BasicListing,
        val listingShippingOption: ListingShippingOption?,
        val deliveryAddress: DeliveryAddress?,
    ) : BuyingViewEvent()

    /**
     * Code outside the class cannot read the private listing, but it still counts in the generated
     * equals, hashCode and toString.
     */
    data class ShowSuccess(val offeredAmount: Double?, private val listing: BasicListing) : BuyingViewEvent()
}

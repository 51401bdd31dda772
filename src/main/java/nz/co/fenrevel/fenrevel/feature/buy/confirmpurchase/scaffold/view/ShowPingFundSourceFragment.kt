/*
 * Event for the confirm-purchase view to show a fund-source screen, carrying the listing, the
 * optional purchase, the payment status, the total and the chosen payment method.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

@Instrumented
data class ShowPingFundSourceFragment(
    val listingId: String,
    val purchaseId: String?,
    val paymentStatusResponse: PaymentStatusResponse,
    val totalPrice: Double,
    val paymentMethod: PaymentMethod,
    val allPaymentMethods: List<PaymentMethod>,
    val isEligibleForBuyerProtection: Boolean
) : ConfirmPurchaseViewEvent()

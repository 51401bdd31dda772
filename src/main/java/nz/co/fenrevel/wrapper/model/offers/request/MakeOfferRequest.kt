package nz.co.fenrevel.wrapper.model.offers.request

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

/**
 * Makes (or counters) an offer on a listing: the amount, shipping, delivery and payment.
 */
@Instrumented
data class MakeOfferRequest(
    val listingId: String? = null,
    val offerAmount: Double? = null,
    val amount: Double? = null,
    val shippingOptionId: String? = null,
    val deliveryAddressId: String? = null,
    val deliveryPhone: String? = null,
    val deliveryInstruction: String? = null,
    val paymentOption: PaymentOption? = null,
    val counterOfferForMemberId: Int? = null
)

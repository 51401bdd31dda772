/*
 * Converts pay-now responses into PaymentSuccessDetails, copying the listing, description and
 * success flag along with a purchase id.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PaymentSuccessDetails
import nz.co.fenrevel.wrapper.model.response.PayNowInstantResponse
import nz.co.fenrevel.wrapper.model.response.PayNowResponse

fun PayNowInstantResponse.toPaymentSuccessDetails(): PaymentSuccessDetails =
    PaymentSuccessDetails(listing, purchaseId, description, isSuccess)

/**
 * Plain responses carry no purchase id of their own, so the caller supplies it.
 */
fun PayNowResponse.toPaymentSuccessDetails(purchaseId: String): PaymentSuccessDetails {
    // Extension calls resolve by static type, so an instant response held as PayNowResponse would
    // reach this overload; require throws IllegalArgumentException in that case.
    require(this !is PayNowInstantResponse) {
        "Receiver must be invariant on PayNowResponse"
    }

    return PaymentSuccessDetails(listing, purchaseId, description, isSuccess)
}

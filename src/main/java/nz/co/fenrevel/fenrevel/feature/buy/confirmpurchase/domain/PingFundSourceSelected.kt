/*
 * Buying event that pairs the chosen payment details with a payment status response.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

data class PingFundSourceSelected(val paymentDetails: SelectedPaymentDetails, val paymentResponse: PaymentStatusResponse) : BuyingEvent()

/*
 * A view event asking to confirm payment of the total amount, with transaction details that may be
 * null.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

import nz.co.fenrevel.wrapper.model.request.PingTransactionDetails

data class ConfirmPayment(
    val pingTransactionDetails: PingTransactionDetails?,
    val totalAmount: Double,
) : PingPaymentViewEvent()

/*
 * A view event that opens the fund source screen, passing the total, the balance, the available
 * methods and the current selection, which may be null.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod

data class OpenFundSourceFragment(
    val totalAmount: Double,
    val pingBalance: Double,
    val paymentMethods: List<PaymentMethod>,
    val selectedPaymentMethod: PaymentMethod?,
) : PingPaymentViewEvent()

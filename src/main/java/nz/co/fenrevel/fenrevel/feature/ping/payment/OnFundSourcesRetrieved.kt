/*
 * An event delivering the ping balance, an optional default payment method and every available
 * payment method.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod

data class OnFundSourcesRetrieved(
    val pingBalance: Double,
    val defaultPaymentMethodViewState: PaymentMethod?,
    val paymentMethods: List<PaymentMethod>,
) : PingPaymentEvent()

/*
 * An event carrying the newly selected payment method, which cannot be null here.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod

data class OnUpdatedSelectedPayment(val updatedPaymentMethodViewState: PaymentMethod) : PingPaymentEvent()

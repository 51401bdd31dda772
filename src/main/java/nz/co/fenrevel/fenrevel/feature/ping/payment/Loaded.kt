/*
 * A view state for finished loading, holding the selected payment method's view state, which may
 * be null.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

import nz.co.fenrevel.presenter.buy.PaymentMethodViewState

data class Loaded(val selectedPaymentMethod: PaymentMethodViewState?) : PingPaymentViewState()

/*
 * Produces the Ping payment-method view state for a confirm-purchase state. It returns null when
 * purchase data is absent or the listing lacks Ping, and otherwise builds the state with one
 * factory call.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping

import nz.co.fenrevel.presenter.buy.PaymentMethodViewState
import nz.co.fenrevel.presenter.buy.PaymentMethodViewStateFactory
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState

class PingPaymentMapper {
	operator fun invoke(state: ConfirmPurchaseState): PaymentMethodViewState? {
		val data = state.confirmPurchaseData ?: return null

		if (!data.listing.hasPing()) {
			return null
		}

		val factory = PaymentMethodViewStateFactory()
		val paymentMethod = state.selection.paymentMethod
		val defaultPaymentMethod = state.selection.paymentMethod
		val fundSources = state.confirmPurchaseData?.fundSources
		// Missing fund sources count as a 0.0 available balance.
		return factory.create(
			paymentMethod,
			defaultPaymentMethod,
			fundSources?.availableBalance ?: 0.0,
			state.totalPrice()
		)
	}
}

/*
 * Maps a confirm-purchase state for a listing that has a sale into a PriceViewState, and passes
 * every sale-less state to the injected next mapper. It reuses the shared shipping, basicBreakdown
 * and pingTopUp helpers.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseData
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.Breakdown
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.PriceViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShippingSelection
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.Total

class SoldPriceMapper(private val next: (ConfirmPurchaseState) -> PriceViewState?) : (ConfirmPurchaseState) -> PriceViewState? {
    override fun invoke(state: ConfirmPurchaseState): PriceViewState? {
        val data: ConfirmPurchaseData = state.confirmPurchaseData ?: return null

        // A null sale hands the state off to next, so UnsoldPriceMapper, whose require rejects
        // states with a sale, can sit behind this one.
        data.sale ?: return next.invoke(state) // Don't handle this

        val shipping = shipping(state.selection.shippingOption, state, data)

        // The total here is always formatted from totalPrice and ignores shipping.total, so
        // zero-priced shipping still shows a total.
        return PriceViewState(
            breakdown = Breakdown(
                basic = basicBreakdown(state),
                shipping = shipping.breakdown,
                pingTopUp = pingTopUp(
                    state.selection.paymentMethod,
                    state.confirmPurchaseData?.fundSources?.availableBalance
                )
            ),
            shippingSelection = ShippingSelection(
                price = shipping.selection.price,
                description = shipping.selection.description
            ),
            total = Total.Message(CurrencyFormatter.format(state.totalPrice()))
        )
    }
}

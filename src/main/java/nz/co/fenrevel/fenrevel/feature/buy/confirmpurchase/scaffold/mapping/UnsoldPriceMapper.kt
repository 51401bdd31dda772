/*
 * Maps a confirm-purchase state for a listing without a sale into a PriceViewState using the
 * shared price helpers, and adds a free-shipping choice flag.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseData
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.Breakdown
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.PriceViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShippingSelection

class UnsoldPriceMapper : (ConfirmPurchaseState) -> PriceViewState? {
	override fun invoke(state: ConfirmPurchaseState): PriceViewState? {
		val data: ConfirmPurchaseData = state.confirmPurchaseData ?: return null

		// A state with a sale makes require throw IllegalArgumentException, so this mapper must
		// only receive sale-less states, as SoldPriceMapper's fallback does.
		require(data.sale == null) // Don't handle this

		val shipping = shipping(state.selection.shippingOption, state, data)
		val listing = data.listing

		// free shipping only when the listing is loyalty eligible and the user has an active benefit
		val isFreeShipping = listing.isLoyaltyEligible()?.let { loyaltyEligible ->
			state.hasFreeShippingBenefit && loyaltyEligible
		} ?: false

		// Unlike the sold path, total comes from shipping.total, so zero-priced shipping leaves
		// Total.Empty; a null loyalty eligibility makes isChoice false.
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
			total = shipping.total,
			isChoice = isFreeShipping
		)
	}
}

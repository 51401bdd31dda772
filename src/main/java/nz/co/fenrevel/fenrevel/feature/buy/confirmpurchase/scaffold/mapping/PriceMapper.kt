/*
 * Shared helpers turn a confirm-purchase state into formatted price pieces: the shipping line,
 * selection and total, the base price line, and a Ping top-up amount. The sold and unsold price
 * mappers call shipping, basicBreakdown and pingTopUp and assemble the results into a
 * PriceViewState.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseData
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.Breakdown
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.PingTopUp
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShippingSelection
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.Total
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.fenrevel.util.plusMoney
import nz.co.fenrevel.wrapper.model.ListingShippingOption

/**
 * Chooses one of three shapes. With no option yet it shows a warning asking the user to select
 * shipping. A 0.0 price goes to zeroPricedShipping. Any other price adds the basic tax offset
 * before formatting.
 */
internal fun shipping(shippingOption: ListingShippingOption?, state: ConfirmPurchaseState, data: ConfirmPurchaseData): ShippingDetails {
	return if (shippingOption == null) {
		ShippingDetails(
			Breakdown.Shipping.NotSelected(),
			selection = ShippingSelection(price = null, description = ShippingSelection.Description.Warning(R.string.ping_select_shipping)),
			total = Total.Message(CurrencyFormatter.format(state.totalPrice()))
		)
	} else if (shippingOption.price == 0.0) {
		// zeroPricedShipping leaves total as Total.Empty, so the copy fills in the formatted total
		// price.
		zeroPricedShipping(shippingOption)
			.copy(total = Total.Message(CurrencyFormatter.format(state.totalPrice())))
	} else {
		val commercialTax = state.taxOffsetPriceBasic(true)
		val price = shippingOption.price plusMoney commercialTax

		// The quantity prefix appears only for non-flat shipping with more than one item; quantity
		// 3 gives "3 x".
		ShippingDetails(
			Breakdown.Shipping.Priced(
				"" + CurrencyFormatter.format(price),
				quantity = if (!data.listing.isFlatShippingCharge && state.selection.quantity > 1) "${state.selection.quantity} x" else null
			),
			ShippingSelection(
				price = CurrencyFormatter.format(price),
				description = ShippingSelection.Description.Normal(shippingOption.method)
			),
			total = Total.Message(CurrencyFormatter.format(state.totalPrice()))
		)
	}
}

/**
 * Every branch shows the method name without a price, and only type 3 adds the FreeShipping
 * breakdown line.
 */
private fun zeroPricedShipping(shippingOption: ListingShippingOption): ShippingDetails {
	return when (shippingOption.type) {
		2 -> {
			ShippingDetails(
				breakdown = null,
				selection = ShippingSelection(
					price = null,
					description = ShippingSelection.Description.Normal(shippingOption.method)
				)
			)
		}
		3 -> {
			ShippingDetails(
				breakdown = Breakdown.Shipping.FreeShipping,
				selection = ShippingSelection(
					price = null,
					description = ShippingSelection.Description.Normal(shippingOption.method)
				)
			)
		}
		else -> {
			ShippingDetails(
				breakdown = null,
				selection = ShippingSelection(
					price = null,
					description = ShippingSelection.Description.Normal(shippingOption.method)
				)
			)
		}
	}
}

internal fun basicBreakdown(state: ConfirmPurchaseState): String {
	return buildString {
		if (state.selection.quantity > 1) {
			append("${state.selection.quantity} x ")
		}

		// Quantity 2 yields "2 x " before the formatted sum of the sub price and the basic tax
		// offset.
		append(CurrencyFormatter.format(state.subPrice() + state.taxOffsetPriceBasic()))
	}
}

/**
 * A top-up appears only for a negative balance with a method that is not pay-by-other-means; a
 * balance of -12.5 formats 12.5.
 */
internal fun pingTopUp(paymentMethod: PaymentMethod?, pingBalance: Double?): PingTopUp? {
	return if (
		pingBalance != null &&
		pingBalance < 0.0 &&
		paymentMethod != null &&
		!paymentMethod.isPayByOtherMeans
	) PingTopUp(
		CurrencyFormatter.format(-pingBalance)
	) else null
}

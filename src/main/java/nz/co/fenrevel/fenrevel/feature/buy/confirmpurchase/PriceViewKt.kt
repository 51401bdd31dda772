/*
 * Renders a nullable price state onto a PriceView in four passes: breakdown lines, total, shipping
 * selection and the choice flag. Null parts leave the matching views either untouched or cleared,
 * depending on the part.
 */
@file:JvmName("PriceViewKt")

package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.Breakdown
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.PriceViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.Total

/**
 * A null state returns at once and leaves every view exactly as it was.
 */
fun PriceView.render(priceViewState: PriceViewState?, buyerFeePrice: Double?) {
    if (priceViewState == null) return
    renderBreakdown(priceViewState.breakdown, buyerFeePrice)
    renderTotal(priceViewState.total)
    renderShippingSelection(priceViewState)
    renderChoice(priceViewState)
}

/**
 * A null breakdown skips all breakdown lines; a null buyer fee leaves the buyer fee text unchanged
 * rather than clearing it.
 */
private fun PriceView.renderBreakdown(breakdown: Breakdown?, buyerFeePrice: Double?) {
    if (breakdown == null) return

    showPriceBreakdownText(breakdown.basic)

    if (breakdown.pingTopUp == null) {
        showPingBreakdownText(null)
    } else {
        showPingBreakdownText(breakdown.pingTopUp.amount)
    }

    buyerFeePrice?.let {
        showBuyerFeeBreakdownText(CurrencyFormatter.formatWithCents(buyerFeePrice))
    }

    renderShippingBreakdown(breakdown.shipping)
}

private fun PriceView.renderTotal(total: Total) {
    when (total) {
        is Total.Empty -> showTotalPriceText(null)
        else -> {
            // Any Total subtype other than Empty or Message makes check throw
            // IllegalStateException.
            check(total is Total.Message)
            showTotalPriceText(total.message)
        }
    }
}

private fun PriceView.renderShippingSelection(priceViewState: PriceViewState) {
    val selection = priceViewState.shippingSelection
    if (selection == null) {
        showShipping(false)
        showShippingDescriptionText(null)
    } else {
        showShipping(true)

        // The builder starts empty, so startIndex is 0 and the colour span covers the whole
        // resolved description.
        val builder = SpannableStringBuilder()
        val spanColor = ForegroundColorSpan(
            selection.description.getColor(resources, theme)
        )
        val startIndex = builder.length
        builder.append(selection.description.resolve(resources))
        builder.setSpan(
            spanColor, startIndex, builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        showShippingDescriptionText(builder)

        showShippingPriceText(selection.price)
    }
}

private fun PriceView.renderShippingBreakdown(shipping: Breakdown.Shipping?) {
    if (shipping == null) {
        showShippingBreakdownText(null)
        return
    }

    // Priced shipping prefixes the quantity when one is present; a quantity "2" and price "$5.00"
    // give "2 $5.00".
    val text = when (shipping) {
        is Breakdown.Shipping.FreeShipping -> "$0.00"
        is Breakdown.Shipping.NotSelected -> resources.getString(shipping.res)
        is Breakdown.Shipping.Priced -> {
            if (shipping.quantity.isNullOrBlank()) {
                shipping.price
            } else {
                "${shipping.quantity} ${shipping.price}"
            }
        }
    }

    showShippingBreakdownText(text)
}

private fun PriceView.renderChoice(priceViewState: PriceViewState) {
    showChoice(priceViewState.isChoice)
}

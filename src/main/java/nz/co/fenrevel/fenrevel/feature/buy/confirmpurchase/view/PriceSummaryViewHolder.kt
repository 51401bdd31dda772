/*
 * Fills the price summary of a purchase from a PriceSummaryViewState. Each amount row (total,
 * price, shipping, buyer fee and balance) and its title are shown only when the amount string is
 * non-empty. The optional titles replace the layout's text only when they are provided. The
 * balance row is drawn in the theme's error colour through a span.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.view.isVisible

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellLdpPurchaseSummaryBinding
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.PriceSummaryViewState
import nz.co.fenrevel.fenrevel.util.getColorFromAttribute

@Instrumented
class PriceSummaryViewHolder(
    private val binding: CellLdpPurchaseSummaryBinding,
    private val theme: Resources.Theme
) {

    /**
     * Returns null when pingBalance is null; otherwise it returns Unit from setting the balance
     * text.
     */
    fun bind(data: PriceSummaryViewState): Unit? {
        binding.totalPriceTextview.isVisible = (data.totalPrice.isNotEmpty())
        // Each title copies its value's visibility, so the value's visibility must be set first.
        binding.totalPriceTitle.isVisible = binding.totalPriceTextview.isVisible
        binding.totalPriceTextview.text = data.totalPrice

        binding.priceBreakdownTextview.isVisible = data.priceBreakdown.isNotEmpty()
        binding.priceBreakdownTitle.isVisible = binding.priceBreakdownTextview.isVisible
        binding.priceBreakdownTextview.text = data.priceBreakdown
        data.priceBreakdownTitle?.let { binding.priceBreakdownTitle.text = it }

        binding.shippingBreakdownTextview.isVisible = data.shippingPrice.isNotEmpty()
        binding.shippingBreakdownTitle.isVisible = binding.shippingBreakdownTextview.isVisible
        binding.shippingBreakdownTextview.text = data.shippingPrice

        binding.buyerFeeBreakdownTextview.isVisible = data.buyerFee.isNotEmpty()
        binding.buyerFeeBreakdownTitleLayout.isVisible = binding.buyerFeeBreakdownTextview.isVisible
        binding.buyerFeeBreakdownTextview.text = data.buyerFee
        data.buyerFeeName?.let { binding.buyerFeeBreakdownTitle.text = it }

        // A null or empty balance hides both the balance row and its title.
        binding.pingBreakdownTextview.isVisible = data.pingBalance?.isNotEmpty() == true
        binding.pingBreakdownTitle.isVisible = binding.pingBreakdownTextview.isVisible
        return data.pingBalance?.let {
            binding.pingBreakdownTextview.text = SpannableStringBuilder().apply {
                val color = theme.getColorFromAttribute(R.attr.colorError)
                val colorSpan = ForegroundColorSpan(color)

                // The builder is new, so startIndex is 0 and the span covers the whole appended
                // text; for a six-character balance the span runs from 0 to 6.
                val startIndex = length
                append(it)

                setSpan(colorSpan, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

/*
 * Fills the shipping cell of the purchase confirmation screen from a ShippingViewState and passes
 * taps on it to a callback. The cell starts disabled and becomes clickable only after the first
 * bind. Each bind sets the visibility of every section again from the state, so one holder can be
 * rebound with new data. A section whose value is null or empty is hidden rather than left showing
 * blank.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view

import android.content.res.Resources
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellLdpPurchaseShippingBinding
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.ShippingViewState

@Instrumented
internal class ShippingViewHolder(
    private val binding: CellLdpPurchaseShippingBinding,
    private val theme: Resources.Theme,
    private val onSelectShippingOption: () -> Unit
) {

    /**
     * The layout stays disabled until bind runs, so the click callback cannot fire before any
     * shipping data is shown.
     */
    init {
        binding.shippingLayout.setOnClickListener { onSelectShippingOption() }
        binding.shippingLayout.isEnabled = false
    }

    fun bind(data: ShippingViewState) {
        binding.shippingLayout.isEnabled = true
        // With no saved address the fixed address block is hidden.
        data.formattedSavedAddress?.let {
            binding.deliveryAddressFixedLayout.visibility = View.VISIBLE
            binding.deliveryAddressFixedTextview.text = data.savedAddressName
            binding.deliveryAddressFixedTextview.text = data.formattedSavedAddress
        } ?: run {
            binding.deliveryAddressFixedLayout.visibility = View.GONE
        }
        binding.shippingPriceTextview.let {
            // A null or empty price hides the view, and a null price still clears the old text.
            it.visibility = if (data.formattedShippingPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = data.formattedShippingPrice ?: ""
        }
        binding.shippingDescriptionTextview.let {
            it.visibility = if (data.shippingDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = data.shippingDescription ?: ""
            // The colour is set only when a description exists. When it is null the view is hidden
            // and keeps whatever colour it had from an earlier bind.
            data.shippingDescription?.let { _ ->
                it.setTextColor(getShippingColor(data.isShippingSelected))
            }
        }
        binding.choiceShippingLayout.visibility =
            if (data.hasShippingChoice) View.VISIBLE else View.GONE
    }

    @ColorInt
    private fun getShippingColor(isShippingSelected: Boolean): Int {
        // Selected shipping uses the primary-opacity text colour and unselected uses colorPrimary,
        // resolved against the theme passed to the holder.
        @ColorRes val colour = when (isShippingSelected) {
            true -> R.color.tangram_text_color_primary_opacity
            false -> R.color.colorPrimary
        }
        return binding.root.resources.getColor(colour, theme)
    }
}

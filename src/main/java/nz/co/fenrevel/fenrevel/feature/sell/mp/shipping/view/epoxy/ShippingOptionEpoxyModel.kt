/*
 * Renders one shipping option row from an OptionViewState: the title, an optional subtitle that
 * can be tinted as an error, the radio check, a details arrow and a bottom divider. A tap reports
 * the option's type through onOptionSelected, but only while the state is selectable. Rows that
 * can't be selected have their radio button disabled and their text and arrow dimmed with an alpha
 * from SellProcessHelper.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.epoxy

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellShippingOptionBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.OptionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.norbenex.util.tintError

@EpoxyModelClass
abstract class ShippingOptionEpoxyModel : EpoxyModelWithHolder<ShippingOptionEpoxyModel.Holder>() {
    /**
     * This is excluded from Epoxy's diffing, so a new callback instance alone does not rebind the
     * row.
     */
    @EpoxyAttribute(DoNotHash) lateinit var onOptionSelected: (optionType: ShippingOptionType) -> Unit
    @EpoxyAttribute lateinit var optionViewState: OptionViewState
    @EpoxyAttribute var showDivider: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding

        // Listeners are only set when selectable; otherwise any listener left on a recycled view
        // by an earlier bind is cleared.
        if (optionViewState.isSelectable) {
            // The root and the radio button each get a listener, so a tap on either reports the
            // same option type.
            binding.root.setOnClickListener { onOptionSelected(optionViewState.optionType) }
            binding.optionRadioButton.setOnClickListener { onOptionSelected(optionViewState.optionType) }
        } else {
            binding.root.setOnClickListener(null)
            binding.optionRadioButton.setOnClickListener(null)
        }
        binding.titleTextView.text = optionViewState.title
        // A null subtitle hides the view, and the next line then sets its text to null.
        binding.subTextView.visibility = if (optionViewState.subTitle != null) VISIBLE else GONE
        binding.subTextView.text = optionViewState.subTitle
        if (optionViewState.hasError) {
            binding.subTextView.tintError()
        } else {
            binding.subTextView.setTextColor(ContextCompat.getColor(binding.subTextView.context, R.color.tangram_text_color_primary_opacity))
        }
        // The checked state always comes from the view state on each bind, whatever the radio
        // button did after a click.
        binding.optionRadioButton.isChecked = optionViewState.isSelected
        binding.arrowRightImage.visibility = if (optionViewState.hasDetails) VISIBLE else GONE
        binding.bottomDividerView.visibility = if (showDivider) VISIBLE else GONE

        binding.optionRadioButton.isEnabled = optionViewState.isSelectable
        // getAlpha is a Boolean extension declared in SellProcessHelper, and the with block brings
        // it into scope. Its result is applied to the title, the subtitle and the arrow.
        val alpha = with(SellProcessHelper) { optionViewState.isSelectable.getAlpha() }
        binding.titleTextView.alpha = alpha
        binding.subTextView.alpha = alpha
        binding.arrowRightImage.alpha = alpha
    }

    override fun getDefaultLayout() = R.layout.marketplace_sell_shipping_option

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellShippingOptionBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceSellShippingOptionBinding.bind(itemView)
        }
    }
}

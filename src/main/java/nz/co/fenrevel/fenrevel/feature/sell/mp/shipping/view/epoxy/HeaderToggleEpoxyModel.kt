/*
 * Renders one header row with an on/off switch. bind writes the header text and the switch state
 * from the model's attributes, and afterwards sends only user flips to onToggle. The holder
 * creates the view binding once per view in bindView, and every later bind reads it from there.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellShippingModeSelectionBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class HeaderToggleEpoxyModel : EpoxyModelWithHolder<HeaderToggleEpoxyModel.Holder>() {
    @EpoxyAttribute lateinit var header: String
    /**
     * DoNotHash leaves the lambda out of Epoxy's diffing, so passing a new lambda instance on each
     * build does not by itself cause a rebind.
     */
    @EpoxyAttribute(DoNotHash) lateinit var onToggle: (isOn: Boolean) -> Unit
    @EpoxyAttribute var isToggleOn: Boolean = true
    @EpoxyAttribute var canToggle: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.headerTextView.text = header

        // Detach the listener so restoring the checked state doesn't trigger onToggle
        binding.toggleSwitch.setOnCheckedChangeListener(null)
        binding.toggleSwitch.isChecked = isToggleOn
        // The listener is attached only after isChecked is set, so setting the state here never
        // calls onToggle; later changes to the switch do.
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            onToggle(isChecked)
        }
        // A disabled switch still shows isToggleOn, but the user cannot flip it.
        binding.toggleSwitch.isEnabled = canToggle
    }

    override fun getDefaultLayout() = R.layout.marketplace_sell_shipping_mode_selection

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellShippingModeSelectionBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceSellShippingModeSelectionBinding.bind(itemView)
        }
    }
}

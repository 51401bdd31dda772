/*
 * Renders one start-listing button in an Epoxy list. The holder binds the view binding once, and
 * each bind wires a debounced click to the model's callback, then sets the button's visibility,
 * text and enabled state from the model's fields. onStartListingClicked must be assigned before
 * the button is clicked, or reading the lateinit property throws.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellStartActionBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.util.DebouncedOnClickListener

abstract class StartButtonEpoxyModel : EpoxyModelWithHolder<StartButtonEpoxyModel.Holder>() {

    lateinit var onStartListingClicked: () -> Unit

    /**
     * Subclasses can override this to disable the button; by default it is enabled.
     */
    open val isActionEnabled: Boolean = true

    var buttonTitle: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.run {
            binding.marketplaceStartListingButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View?) {
                    onStartListingClicked()
                }
            })
            // Set on every bind, so a view that was hidden earlier still shows the button.
            binding.marketplaceStartListingButton.visibility = View.VISIBLE
            binding.marketplaceStartListingButton.text = buttonTitle
            binding.marketplaceStartListingButton.isEnabled = isActionEnabled
        }
    }

    override fun getDefaultLayout() = R.layout.marketplace_sell_start_action

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: MarketplaceSellStartActionBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceSellStartActionBinding.bind(itemView)
        }
    }
}

/*
 * Shows one button whose label and enabled state come from model attributes, and whose clicks,
 * delivered through onDebouncedClick, call onButtonClicked. The holder creates the view binding
 * once per inflated view, and bind then writes this model's values onto it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellDefaultButtonBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.util.DebouncedOnClickListener

@EpoxyModelClass
abstract class DefaultButtonEpoxyModel : EpoxyModelWithHolder<DefaultButtonEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onButtonClicked: () -> Unit

    @EpoxyAttribute
    var buttonTitle: String = ""

    @EpoxyAttribute
    open var isActionEnabled: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_default_button

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.binding.apply {

            // A fresh listener is set on each bind, which replaces the one left by any earlier
            // model bound to this recycled view, so clicks always reach the current model's
            // callback.
            defaultButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View?) {
                    onButtonClicked()
                }
            })
            defaultButton.text = buttonTitle
            // Android delivers no clicks to a disabled view, so the listener above does nothing
            // while isActionEnabled is false.
            defaultButton.isEnabled = isActionEnabled
        }
    }


    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellDefaultButtonBinding
        override fun bindView(itemView: View) {
            binding = MarketplaceSellDefaultButtonBinding.bind(itemView)
        }
    }
}

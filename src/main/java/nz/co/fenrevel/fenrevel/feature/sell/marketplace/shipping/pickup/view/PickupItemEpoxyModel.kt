/*
 * Binds one selectable location row: it sets the title and radio button visibility, and a tap on
 * the row checks the radio button before calling onClick.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellSuburbItemBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class PickupItemEpoxyModel : EpoxyModelWithHolder<PickupItemEpoxyModel.Holder>() {
    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellSuburbItemBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = MarketplaceSellSuburbItemBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    lateinit var onClick: (Int) -> Unit
    @EpoxyAttribute
    lateinit var title: String
    @EpoxyAttribute
    @JvmField
    var isRadioButtonShown: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // The radio button is checked locally before the callback runs, so the row shows the
            // selection immediately.
            val onClickInner = {
                marketplaceSuburbRadioButton.isChecked = true
                onClick(id().toInt())
            }

            marketplaceSuburbItemTitle.text = title
            // INVISIBLE keeps the button's space, so titles stay aligned whether or not it is
            // shown.
            marketplaceSuburbRadioButton.visibility = if (isRadioButtonShown) View.VISIBLE else View.INVISIBLE
            // The check is cleared on every bind because recycled views may still show a previous
            // selection.
            marketplaceSuburbRadioButton.isChecked = false
            holder.itemView.setOnClickListener { onClickInner() }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_suburb_item
}

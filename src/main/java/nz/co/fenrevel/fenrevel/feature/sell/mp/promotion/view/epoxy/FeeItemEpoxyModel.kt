/*
 * Shows one fee line in an Epoxy list. The holder binds the marketplace_sell_fee_item view, and
 * bind writes titleText and valueText into its two text views.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellFeeItemBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class FeeItemEpoxyModel : EpoxyModelWithHolder<FeeItemEpoxyModel.Holder>() {

    /**
     * Both strings are lateinit, so each must be set before bind, or reading it throws.
     */
    @EpoxyAttribute lateinit var titleText: String
    @EpoxyAttribute lateinit var valueText: String

    override fun bind(holder: Holder) {
        holder.binding.run {
            titleTextView.text = titleText
            valueTextView.text = valueText
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_fee_item

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellFeeItemBinding

        /**
         * Epoxy calls this once per holder before any bind, so binding is ready when bind reads
         * it.
         */
        override fun bindView(itemView: View) {
            binding = MarketplaceSellFeeItemBinding.bind(itemView)
        }
    }
}

package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellTotalFeeBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

/**
 * The total fee line: its title and amount, with the member's balance under it.
 */
@EpoxyModelClass
abstract class TotalFeeEpoxyModel : EpoxyModelWithHolder<TotalFeeEpoxyModel.Holder>() {

    /**
     * All three texts must be set before bind or binding throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute lateinit var titleText: String
    @EpoxyAttribute lateinit var valueText: String
    @EpoxyAttribute lateinit var balanceText: String

    override fun bind(holder: Holder) {
        holder.binding.run {
            titleTextView.text = titleText
            amountTextView.text = valueText
            balanceTextView.text = balanceText
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_total_fee

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellTotalFeeBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceSellTotalFeeBinding.bind(itemView)
        }
    }
}

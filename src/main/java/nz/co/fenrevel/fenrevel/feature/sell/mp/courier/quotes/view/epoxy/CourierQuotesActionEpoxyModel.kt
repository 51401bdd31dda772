/*
 * Shows the action row under the courier quotes: an add-results button and a recalculate button,
 * each forwarding its click to a lambda set by the controller.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierQuotesActionBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class CourierQuotesActionEpoxyModel : EpoxyModelWithHolder<CourierQuotesActionEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onResultClicked: () -> Unit

    @EpoxyAttribute
    lateinit var onReCalculateClick: () -> Unit

    @EpoxyAttribute
    open var isRecalculateEnabled: Boolean = true

    override fun getDefaultLayout(): Int {
        return R.layout.marketplace_courier_quotes_action
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            addResultsButton.setOnClickListener { onResultClicked() }
            // One flag drives both the enabled state and the visibility. With isRecalculateEnabled
            // false, the button is disabled and also removed from the layout with GONE, so only
            // the add-results button remains. With true, it is enabled and visible.
            recalculateButton.isEnabled = isRecalculateEnabled
            recalculateButton.setOnClickListener {
                onReCalculateClick()
            }
            recalculateButton.visibility = if (!isRecalculateEnabled) View.GONE else View.VISIBLE
        }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceCourierQuotesActionBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceCourierQuotesActionBinding.bind(itemView)
        }
    }
}

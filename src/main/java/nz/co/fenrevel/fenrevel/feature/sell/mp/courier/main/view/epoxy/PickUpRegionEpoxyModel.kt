/*
 * Renders the courier pickup-region row in an Epoxy list and forwards taps on it to a supplied
 * callback. Each bind first resets the row's error, then shows one of three layouts: the error
 * message, the chosen region with mainText above it, or mainText alone.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierPickupRegionBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
internal abstract class PickUpRegionEpoxyModel : EpoxyModelWithHolder<PickUpRegionEpoxyModel.Holder>() {

    @EpoxyAttribute
    var mainText: String? = null

    @EpoxyAttribute
    var region: String? = null

    @EpoxyAttribute
    lateinit var onSelectClicked: () -> Unit

    @EpoxyAttribute
    var errorTextValue: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.apply {
            // Cleared first because views are recycled, so a row bound without an error must not
            // keep one from an earlier bind.
            hideError()
            errorTextValue?.let {
                errorText = it
                showError()
            } ?: region?.let {
                text = it
                aboveText = mainText
            } ?: run {
                text = mainText
            }
            setOnClickListener {
                onSelectClicked()
            }
        }
    }

    override fun getDefaultLayout() = R.layout.marketplace_courier_pickup_region

    internal class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceCourierPickupRegionBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceCourierPickupRegionBinding.bind(itemView)
        }
    }
}

/*
 * Displays a single courier shipping rate as a row of name, subtitle and price text taken straight
 * from a ShippingRateViewState.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierShippingRateBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.ShippingRateViewState
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class ShippingRateEpoxyModel : EpoxyModelWithHolder<ShippingRateEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var rateViewState: ShippingRateViewState

    override fun getDefaultLayout(): Int {
        return R.layout.marketplace_courier_shipping_rate
    }

    /**
     * Every bind overwrites all three text views, so a recycled row never keeps text from the rate
     * it showed before. The values are shown exactly as given in the view state.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            titleTextView.text = rateViewState.displayName
            // A null subtitle clears the subtitle view's text.
            subTitleTextView.text = rateViewState.subtitle
            priceTextView.text = rateViewState.price
        }
    }

    /**
     * Holds the view binding created in bindView, which bind relies on, so bindView must run
     * first.
     */
    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceCourierShippingRateBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceCourierShippingRateBinding.bind(itemView)
        }
    }
}

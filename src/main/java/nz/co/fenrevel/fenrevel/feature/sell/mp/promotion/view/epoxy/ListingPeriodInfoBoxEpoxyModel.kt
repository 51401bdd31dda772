/*
 * An Epoxy list row that shows a Compose info box about the listing period. Epoxy first inflates
 * the default layout and calls Holder.bindView, which stores a view binding for that item view.
 * Later, bind puts a themed TGInfoBox into the binding's ComposeView. The box shows a title, a
 * description and a "learn more" action, and that action calls onLearnMoreClicked.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy

import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellSuccessDisclaimerBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox

@Instrumented
@EpoxyModelClass
abstract class ListingPeriodInfoBoxEpoxyModel : EpoxyModelWithHolder<ListingPeriodInfoBoxEpoxyModel.Holder>() {

    /**
     * This must be set on the model before bind runs, because reading an unset lateinit property
     * throws.
     */
    @EpoxyAttribute
    lateinit var onLearnMoreClicked: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Each bind calls setContent again, which replaces the earlier composition, so a recycled
        // holder always shows the callback of the model now bound to it.
        holder.binding.successComposeView.setContent {
            FenreVelTheme {
                TGInfoBox(
                    type = InfoBoxTypes.TYPE_NORMAL,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.thirty_day_listing_period),
                    text = stringResource(R.string.thirty_day_listing_description),
                    actionText = stringResource(R.string.learn_more),
                    onClick = onLearnMoreClicked
                )
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_listing_period_info

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    @Instrumented
    class Holder : BaseEpoxyHolder() {

        // This is assigned in bindView, which Epoxy calls before bind, so bind can read it without
        // a null check.
        lateinit var binding: MarketplaceSellSuccessDisclaimerBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = MarketplaceSellSuccessDisclaimerBinding.bind(itemView)
        }
    }
}

/*
 * Epoxy model for a dismissible action banner drawn with Compose. The Holder stores the layout's
 * binding, and bind sets descComposeView's content to a TGInfoBox inside FenreVelTheme. The box
 * fills the width with 16dp horizontal padding and takes its text and action label from string
 * resources.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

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
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellPingOnByDefaultBannerBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox

@EpoxyModelClass
abstract class PingOnByDefaultBannerEpoxyModel : EpoxyModelWithHolder<PingOnByDefaultBannerEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onDismissClicked: () -> Unit

    /**
     * Builds the Holder directly, in the same way as the warning info-box model.
     */
    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.descComposeView.setContent {
            FenreVelTheme {
                TGInfoBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = onDismissClicked,
                    type = InfoBoxTypes.TYPE_ACTION,
                    text = stringResource(R.string.sell_ping_on_by_default_banner),
                    actionText = stringResource(R.string.sell_ping_on_by_default_banner_dismiss)
                )
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_ping_on_by_default_banner

    @Instrumented
    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellPingOnByDefaultBannerBinding

        /**
         * Epoxy calls bindView once for each new holder, before bind, and that is what makes the
         * lateinit binding readable in bind.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = MarketplaceSellPingOnByDefaultBannerBinding.bind(itemView)
        }
    }
}

/*
 * Epoxy model that shows a warning info box drawn with Compose inside a layout inflated through
 * view binding. createNewHolder supplies a Holder, whose bindView stores the binding. bind then
 * sets the ComposeView's content to a TGInfoBox inside FenreVelTheme. The box fills the width with
 * 16dp horizontal padding, reads its title, body and action text from string resources, and sends
 * its click to onLinkClicked.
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
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellPingIsNotAvailableBoxBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox

@EpoxyModelClass
abstract class PingIsNotAvailableBoxEpoxyModel : EpoxyModelWithHolder<PingIsNotAvailableBoxEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onLinkClicked: () -> Unit

    @EpoxyAttribute
    lateinit var onDismissClicked: () -> Unit

    @EpoxyAttribute
    lateinit var linkText: String

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // setContent runs on every bind and replaces the composition in the reused ComposeView, so
        // the lambda captures the current model's onLinkClicked rather than one from an earlier
        // bind.
        holder.binding.composeViewPingIsNotAvailableBox.setContent {
            FenreVelTheme {
                TGInfoBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = onLinkClicked,
                    type = InfoBoxTypes.TYPE_WARNING,
                    title = stringResource(id = R.string.ping_is_not_available_header),
                    text = stringResource(id = R.string.ping_is_not_available_body),
                    actionText = stringResource(id = R.string.ping_is_not_available_cta),
                )
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_ping_is_not_available_box

    @Instrumented
    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellPingIsNotAvailableBoxBinding

        /**
         * Runs the base class's bindView first, then stores the binding that bind reads; if this
         * had not run, bind would throw when it reads the lateinit binding.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = MarketplaceSellPingIsNotAvailableBoxBinding.bind(itemView)
        }
    }
}

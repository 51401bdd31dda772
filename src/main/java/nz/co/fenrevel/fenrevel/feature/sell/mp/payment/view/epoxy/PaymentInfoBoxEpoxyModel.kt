/*
 * Shows a titled, action-type info box drawn with Compose inside a ComposeView row of an Epoxy
 * list. The holder binds the row's view binding when it binds its view. Each bind then calls
 * setContent again with the model's current title, message, link text and link callback, so a
 * recycled row shows the latest model's values. The content is wrapped in the app theme.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy

import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellPaymentInfoBoxBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox

@EpoxyModelClass(layout = R.layout.marketplace_sell_payment_info_box)
abstract class PaymentInfoBoxEpoxyModel : EpoxyModelWithHolder<PaymentInfoBoxEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var message: String

    @EpoxyAttribute
    lateinit var linkText: String

    @EpoxyAttribute
    lateinit var onLinkClicked: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.composeView.setContent {
            FenreVelTheme {
                // The box fills the row width, inset 16dp at the sides and below with no inset
                // above; linkText is passed as the action text and onLinkClicked as the click
                // handler.
                TGInfoBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                    onClick = onLinkClicked,
                    type = InfoBoxTypes.TYPE_ACTION,
                    title = title,
                    text = message,
                    actionText = linkText
                )
            }
        }
    }

    /**
     * A plain holder is enough here because the click callback is read from the model on each bind
     * rather than fixed when the holder is created.
     */
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_payment_info_box

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellPaymentInfoBoxBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = MarketplaceSellPaymentInfoBoxBinding.bind(itemView)
        }
    }
}

/*
 * Shows a warning info box drawn with Jetpack Compose inside a ComposeView taken from the XML
 * layout. It shows a title, a message and a link text, and a tap on the box calls onLinkClicked.
 * createNewHolder returns a bare Holder, and bindView then attaches the view binding to the
 * inflated view. Each bind calls setContent again, so the composition always shows the attribute
 * values of the model bound last.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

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
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellPaymentOptionsWarningBoxBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox

@EpoxyModelClass
abstract class PaymentOptionsChangedWarningBoxEpoxyModel : EpoxyModelWithHolder<PaymentOptionsChangedWarningBoxEpoxyModel.Holder>() {

    /**
     * This string and the ones below are read while composing, so they must be set before the
     * model is bound.
     */
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var message: String

    @EpoxyAttribute
    lateinit var linkText: String

    @EpoxyAttribute
    lateinit var onLinkClicked: () -> Unit

    @EpoxyAttribute
    lateinit var onDismissClicked: () -> Unit

    /**
     * Holder needs nothing from the parent, so the parent argument is ignored.
     */
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_payment_options_warning_box

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.binding.composeViewPaymentOptionsWarningBox) {
            // Calling setContent replaces any earlier composition on this recycled view, so text
            // left from a previous model does not linger.
            setContent {
                FenreVelTheme {
                    TGInfoBox(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        onClick = onLinkClicked,
                        type = InfoBoxTypes.TYPE_WARNING,
                        title = title,
                        text = message,
                        actionText = linkText
                    )
                }
            }
        }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellPaymentOptionsWarningBoxBinding

        override fun bindView(itemView: View) {
            // The base holder's bindView runs before the binding is created. The other holders
            // shown here do not call it.
            super.bindView(itemView)
            binding = MarketplaceSellPaymentOptionsWarningBoxBinding.bind(itemView)
        }
    }
}

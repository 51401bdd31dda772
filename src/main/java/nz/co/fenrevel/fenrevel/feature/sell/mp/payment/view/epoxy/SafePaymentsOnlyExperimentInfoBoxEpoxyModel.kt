/*
 * Shows the safe-payments-only experiment info box as Compose content inside a ComposeView taken
 * from a view binding. Each bind resets that content: it wraps a TGInfoBox of action type in
 * FenreVelTheme, fills it with three string resources and passes the model's onLearnMoreClicked
 * callback as its onClick. The model has no other attributes, so the box's text is fixed by
 * resources. createNewHolder builds the Holder directly, and the Holder binds the layout when
 * Epoxy attaches it to a view.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy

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
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellSafePaymentsOnlyExperimentBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox

@EpoxyModelClass
abstract class SafePaymentsOnlyExperimentInfoBoxEpoxyModel :
    EpoxyModelWithHolder<SafePaymentsOnlyExperimentInfoBoxEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onLearnMoreClicked: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        // setContent is called again on every bind and replaces the composition set by an earlier
        // bind of the same view.
        holder.binding.descComposeView.setContent {
            FenreVelTheme {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                // Passes the lambda that is current at bind time, so a rebind with a new callback
                // takes effect through the new setContent call.
                val onClick = onLearnMoreClicked

                // Full width with 16dp horizontal padding; the title, body and action text are
                // resolved inside the composition through stringResource.
                TGInfoBox(
                    modifier = modifier,
                    onClick = onClick,
                    type = InfoBoxTypes.TYPE_ACTION,
                    title = stringResource(R.string.sell_safe_payments_only_experiment_info_box_title),
                    text = stringResource(R.string.sell_safe_payments_only_experiment_info_box_body),
                    actionText = stringResource(R.string.sell_safe_payments_only_experiment_info_box_action_text),
                )
            }
        }
    }

    /**
     * Returns a bare Holder; its binding stays unset until bindView runs on the inflated layout.
     */
    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.marketplace_sell_safe_payments_only_experiment
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: MarketplaceSellSafePaymentsOnlyExperimentBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            binding = MarketplaceSellSafePaymentsOnlyExperimentBinding.bind(itemView)
        }
    }
}

/*
 * Renders the Ping payment row from a ComplexPaymentViewState and reports taps through the two
 * callback attributes. bind fills in the fee text and shows or hides the learn-more link. It also
 * sets the checkbox's checked and enabled state and dims it based on isSelectable. The Holder
 * attaches the view binding once per item view, and bind relies on that binding.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellPingMethodBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.ComplexPaymentViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class PingPaymentEpoxyModel : EpoxyModelWithHolder<PingPaymentEpoxyModel.Holder>() {

    @EpoxyAttribute
    var hideLearnMoreLink: Boolean = false

    @EpoxyAttribute
    lateinit var methodViewState: ComplexPaymentViewState

    @EpoxyAttribute
    lateinit var onOptionSelected: (Int) -> Unit

    @EpoxyAttribute
    lateinit var onUrlSelected: (String) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            pingDescTextView.setText(methodViewState.feePercentageText)
            pingLearnMoreLink.visibility = if (hideLearnMoreLink) View.GONE else View.VISIBLE
            // No listener is set while the link is hidden. A listener from an earlier bind stays
            // attached, but the view is GONE.
            if (!hideLearnMoreLink) {
                pingLearnMoreLink.setOnClickListener {
                    onUrlSelected(methodViewState.learnUrl)
                }
            }
            pingCheckBox.run {
                // Clearing the listener first means a recycled view that is not selectable keeps
                // no click handler from an earlier bind.
                setOnClickListener(null)
                setChecked(methodViewState.isSelected)
                if (methodViewState.isSelectable) {
                    setOnClickListener {
                        onOptionSelected(methodViewState.paymentId)
                    }
                }
                isEnabled = methodViewState.isSelectable
            }
            // Tapping the row runs the checkbox's click listener through callOnClick, so the row
            // and the checkbox both report the same paymentId.
            if (methodViewState.isSelectable) {
                root.setOnClickListener {
                    pingCheckBox.callOnClick()
                }
            }
            // The alpha comes from SellProcessHelper's Boolean getAlpha extension, applied to
            // isSelectable.
            pingCheckBox.alpha = with(SellProcessHelper) { methodViewState.isSelectable.getAlpha() }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.marketplace_sell_ping_method
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: MarketplaceSellPingMethodBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            binding = MarketplaceSellPingMethodBinding.bind(itemView)
        }
    }
}

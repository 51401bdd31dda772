package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellAfterpayMethodBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.ComplexPaymentViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

/**
 * Epoxy model to display the Afterpay payment option.
 */
@EpoxyModelClass(layout = R.layout.marketplace_sell_afterpay_method)
abstract class AfterpayPaymentEpoxyModel : EpoxyModelWithHolder<AfterpayPaymentEpoxyModel.Holder>() {

    /**
     * Read at every bind and again when the checkbox or the learn-more link is clicked, so it must
     * be set before the model is bound.
     */
    @EpoxyAttribute
    lateinit var methodViewState: ComplexPaymentViewState

    @EpoxyAttribute
    lateinit var onOptionSelected: (Int) -> Unit

    @EpoxyAttribute
    lateinit var onUrlSelected: (String) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            // feePercentageText is passed to setText as it stands; the fee text is not built here.
            afterpayDescTextView.setText(methodViewState.feePercentageText)
            // The lambda reads methodViewState when clicked, not when bound, so it sends the URL
            // of the model this listener belongs to.
            afterpayLearnMoreLink.setOnClickListener { onUrlSelected(methodViewState.learnUrl) }

            afterpayCheckBox.apply {
                // Miminise impact of on Checked Change callback being triggered.
                setOnClickListener(null)

                isChecked = methodViewState.isSelected

                // add the on click after we set check to true. It would be nice to add this on the XML, but
                // when we a passed view is recycled, we call setOnClickListener(null), which removes the listener.
                if (methodViewState.isSelectable) {
                    setOnClickListener { onOptionSelected(methodViewState.paymentId) }
                }

                // Set after isChecked so a row that cannot be selected still shows its checked
                // state, only greyed and unclickable.
                isEnabled = methodViewState.isSelectable
            }
            // we have made the check box entire row clickable.
            if (methodViewState.isSelectable) {
                // The row forwards to the checkbox through callOnClick, so both paths end in the
                // same onOptionSelected call.
                root.setOnClickListener { afterpayCheckBox.callOnClick() }
            }

            // Applied to each child rather than the root, so only these three views fade when the
            // option is not selectable.
            val alpha = with(SellProcessHelper) { methodViewState.isSelectable.getAlpha() }

            afterpayDescTextView.alpha = alpha
            afterpayLearnMoreLink.alpha = alpha
            afterpayCheckBox.alpha = alpha
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_afterpay_method

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellAfterpayMethodBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = MarketplaceSellAfterpayMethodBinding.bind(itemView)
        }
    }
}

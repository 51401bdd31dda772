package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellPaymentMethodBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentMethodViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

/**
 * Epoxy model to display a payment method option.
 */
@EpoxyModelClass(layout = R.layout.marketplace_sell_payment_method)
abstract class PaymentMethodEpoxyModel : EpoxyModelWithHolder<PaymentMethodEpoxyModel.Holder>() {

    /**
     * Must be set before binding; it provides the name, selection state, selectability and id.
     */
    @EpoxyAttribute
    lateinit var methodViewState: PaymentMethodViewState

    @EpoxyAttribute
    lateinit var onOptionSelected: (Int) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            nameTextView.setText(methodViewState.name)
            methodCheckBox.apply {
                // Minimize impact of Checked Change callback being triggered.
                setOnClickListener(null)

                // Set while no listener is attached, so a recycled checkbox does not report this
                // programmatic change as a user selection.
                isChecked = methodViewState.isSelected

                // add the on click after we set check to true. It would be nice to add this on the XML, but
                // when we a passed view is recycled, we call setOnClickListener(null), which removes the listener.
                if (methodViewState.isSelectable)
                    // The id is read from methodViewState when clicked, so it always refers to the
                    // state of this model.
                    setOnClickListener { onOptionSelected(methodViewState.paymentId) }

                // Disabled after its checked state is set, so an unselectable method can still
                // show as checked.
                isEnabled = methodViewState.isSelectable
            }
            // we have made the check box entire row clickable.
            if (methodViewState.isSelectable)
                // Clicking anywhere on the row goes through the checkbox, so row and checkbox
                // clicks share the same path.
                root.setOnClickListener { methodCheckBox.callOnClick() }

            // The same alpha is applied to the name and the checkbox so the whole row fades
            // together when it is not selectable.
            val alpha = with(SellProcessHelper) { methodViewState.isSelectable.getAlpha() }

            nameTextView.alpha = alpha
            methodCheckBox.alpha = alpha
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_payment_method

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellPaymentMethodBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = MarketplaceSellPaymentMethodBinding.bind(itemView)
        }
    }
}

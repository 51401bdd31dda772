/*
 * Shows an editable text field for other payment details in an Epoxy list. The holder is created
 * with the model's onEditDescription callback, and when it binds its view it installs the
 * 512-character description filter and a text watcher that reports edits through that callback.
 * Each bind then pushes the saved description, the enabled state and the error state onto the
 * field.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.DescriptionFilter
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellOtherPaymentTextBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.InputFieldExtensions.addTextWatcher

/**
 * Epoxy model to display the Other payment text field option.
 */
@EpoxyModelClass(layout = R.layout.marketplace_sell_other_payment_text)
abstract class OtherDetailsEpoxyModel :
    EpoxyModelWithHolder<OtherDetailsEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onEditDescription: (String) -> Unit

    @EpoxyAttribute
    var otherDescription: String? = null

    @EpoxyAttribute
    var showError = false

    @EpoxyAttribute
    var canEdit: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.otherDetailsInputView.apply {
            val description = otherDescription
            // The saved description is written only when the field is blank, so a rebind does not
            // overwrite what the user has typed; a null description leaves the field as it is.
            if (description != null && text.isNullOrBlank()) {
                text = description
            }
            setEnabled(canEdit)
            if (showError) {
                clearFocus()
                showError()
            } else {
                // Hiding the error in this branch clears any error left by an earlier bind of a
                // recycled view.
                hideError()
            }
        }
    }

    /**
     * The text watcher keeps the callback passed here, which comes from the model that created the
     * holder, because the watcher is attached only when the holder binds its view.
     */
    override fun createNewHolder(parent: ViewParent): Holder =
        Holder(onEditDescription)

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_other_payment_text

    class Holder(private val onEditText: (String) -> Unit) : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellOtherPaymentTextBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceSellOtherPaymentTextBinding.bind(itemView)
            binding.otherDetailsInputView.textInputEditText.apply {
                // Assigning filters replaces any input filters the field already had rather than
                // adding to them.
                filters = arrayOf(DescriptionFilter(maxLength = MAX_DESCRIPTION_LENGTH))
                addTextWatcher(onEditText = onEditText)
            }
        }
    }
}

/**
    Length to limit description to.
*/
private const val MAX_DESCRIPTION_LENGTH = 512

/*
 * Binds one cost option's view state into two text fields, an error state per field and a remove
 * button, and sends edits back through the lambdas tagged with the row's id. Bind first removes
 * earlier watchers, writes text only where it differs, then adds new FocusedTextWatcher instances,
 * so only later edits made in a focused field reach onCostChange or onDescriptionChange. Unbind
 * removes the watchers again, so a recycled holder reports nothing for an old row.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.view.epoxy

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewParent
import android.widget.ImageButton
import com.google.android.material.textfield.TextInputLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation.ShippingCostViewState
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.widget.SafeWatchingEditTextWithPrefix

/**
 * One custom shipping cost row: cost, description and a remove button. Only edits the user makes
 * while a field has focus are reported, so setting the text on bind reports nothing.
 */
abstract class ShippingCostEpoxyModel : EpoxyModelWithHolder<ShippingCostEpoxyModel.ShippingCostViewHolder>() {

    @EpoxyAttribute
    lateinit var viewState: ShippingCostViewState

    /**
     * The callbacks are not hashed, so only a changed viewState makes Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onRemove: (id: String) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onCostChange: (id: String, cost: String) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onDescriptionChange: (id: String, description: String) -> Unit

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_shipping_custom_cost_options

    override fun createNewHolder(parent: ViewParent): ShippingCostViewHolder = ShippingCostViewHolder()

    override fun bind(holder: ShippingCostViewHolder) {
        super.bind(holder)
        // Captured once so each callback set up in this bind reports this row's id.
        val id = viewState.id
        with(holder) {
            // Removed before the setText calls below, so writing the bound text cannot reach the
            // watchers of an earlier bind.
            customOptionCostInputEditText.clearTextChangedListeners()
            customOptionDescriptionInputEditText.clearTextChangedListeners()
            // Text is only replaced when it differs, so a rebind caused by the user's own edit
            // leaves the typed text and cursor in place.
            if (customOptionCostInputEditText.text?.toString() != viewState.inputCost) {
                customOptionCostInputEditText.setText(viewState.inputCost)
            }
            // A null description compares and shows as empty text.
            if (customOptionDescriptionInputEditText.text?.toString() != viewState.description.orEmpty()) {
                customOptionDescriptionInputEditText.setText(viewState.description.orEmpty())
            }
            customOptionCostInputEditText.isEnabled = viewState.canEdit
            customOptionDescriptionInputEditText.isEnabled = viewState.canEdit
            // Added after the text is set, so the bind itself reports no change.
            customOptionCostInputEditText.addTextChangedListener(
                FocusedTextWatcher(customOptionCostInputEditText) { onCostChange(id, it) }
            )
            customOptionDescriptionInputEditText.addTextChangedListener(
                FocusedTextWatcher(customOptionDescriptionInputEditText) { onDescriptionChange(id, it) }
            )
            // Turns each layout's error state on or off from the view state's flags; no error text
            // is set here.
            customOptionCostInputLayout.isErrorEnabled = viewState.showCostInvalid
            customOptionDescriptionInputLayout.isErrorEnabled = viewState.showDescriptionInvalid
            // Keeps the delete button's space when hidden, so the rows line up.
            customOptionCostDeleteButton.visibility = if (viewState.isRemovable) View.VISIBLE else View.INVISIBLE
            customOptionCostDeleteButton.setOnClickListener { onRemove(id) }
        }
    }

    /**
     * Clears the watchers so a holder waiting for reuse reports no edits for this row.
     */
    override fun unbind(holder: ShippingCostViewHolder) {
        super.unbind(holder)
        holder.customOptionCostInputEditText.clearTextChangedListeners()
        holder.customOptionDescriptionInputEditText.clearTextChangedListeners()
    }

    /**
     * Passes the text on after each change only while view has focus, so changes made to an
     * unfocused field are dropped; a null Editable is ignored.
     */
    private class FocusedTextWatcher(
        private val view: View,
        private val onChanged: (String) -> Unit
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (s != null && view.isFocused) onChanged(s.toString())
        }
    }

    class ShippingCostViewHolder : BaseEpoxyHolder() {
        lateinit var customOptionCostInputEditText: SafeWatchingEditTextWithPrefix
        lateinit var customOptionDescriptionInputEditText: SafeWatchingEditTextWithPrefix
        lateinit var customOptionCostDeleteButton: ImageButton
        lateinit var customOptionCostInputLayout: TextInputLayout
        lateinit var customOptionDescriptionInputLayout: TextInputLayout

        /**
         * Looks each view up once per holder, so bind does no lookups.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            customOptionCostInputEditText = itemView.findViewById(R.id.customOptionCostInputEditText)
            customOptionDescriptionInputEditText = itemView.findViewById(R.id.customOptionDescriptionInputEditText)
            customOptionCostDeleteButton = itemView.findViewById(R.id.customOptionCostDeleteButton)
            customOptionCostInputLayout = itemView.findViewById(R.id.customOptionCostInputLayout)
            customOptionDescriptionInputLayout = itemView.findViewById(R.id.customOptionDescriptionInputLayout)
        }
    }
}

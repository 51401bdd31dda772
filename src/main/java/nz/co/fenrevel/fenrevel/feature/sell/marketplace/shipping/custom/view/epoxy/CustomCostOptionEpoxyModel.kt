/*
 * Renders one custom shipping option row with a cost field, a description field and a delete
 * button, and reports user edits through callback attributes keyed by option.id. Each bind builds
 * fresh text watchers and swaps them onto the fields. It then writes the option's values and error
 * states into the views, and unbind detaches the watchers again. The watchers forward text only
 * while their field has focus, so text written during bind to an unfocused field is not echoed
 * back as an edit.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.epoxy

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textfield.TextInputLayout
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.CurrencyFilter
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model.CustomShippingOption
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.widget.SafeWatchingEditTextWithPrefix

@EpoxyModelClass(layout = R.layout.compose_listing_shipping_custom_fees_option)
abstract class CustomCostOptionEpoxyModel : EpoxyModelWithHolder<CustomCostOptionEpoxyModel.Holder>() {
    @EpoxyAttribute lateinit var option: CustomShippingOption
    @EpoxyAttribute open var isCostTextError: Boolean = false
    @EpoxyAttribute open var isDescriptionTextError: Boolean = false
    @EpoxyAttribute open var isInputFocusRequired: Boolean = false
    @EpoxyAttribute open var isDeleteButtonShown: Boolean = false
    @EpoxyAttribute lateinit var afterCostChangeListener: (Int, String?) -> Unit
    @EpoxyAttribute lateinit var afterDescriptionChangeListener: (Int, String) -> Unit
    @EpoxyAttribute lateinit var deleteButtonClickListener: (Int) -> Unit

    /**
     * Rebuilt on every bind, so each closure captures the option and callbacks of the current
     * bind.
     */
    private lateinit var costTextWatcher: TextWatcher
    private lateinit var descriptionTextWatcher: TextWatcher

    override fun bind(holder: Holder) {
        super.bind(holder)
        val itemView = holder.itemView

        costTextWatcher =  object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val currentInputEditText = itemView.findViewById<SafeWatchingEditTextWithPrefix>(
                        R.id.customOptionCostInputEditText
                    )
                    // Programmatic setText calls also reach this watcher; the focus check keeps
                    // them from being reported while the field is unfocused.
                    if (currentInputEditText.isFocused) {
                        afterCostChangeListener(
                            option.id,
                            if (s.toString() == "$") null else s.toString()
                        )
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        }

        descriptionTextWatcher =  object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    with(itemView.findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionDescriptionInputEditText)) {
                        if (isFocused) {
                            afterDescriptionChangeListener(option.id, s.toString())
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        }

        with(itemView.findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionCostInputEditText)) {
            // Assigning filters replaces any left on a recycled field, so the same two are active
            // after every bind.
            filters = arrayOf(
                CurrencyFilter(0.00, 999.99),
                DecimalDigitsInputFilter(2)
            )

            // Focus the cost input of a newly added, still empty option
            if (option.cost.isNullOrEmpty() && option.description.isNullOrEmpty() && option.id > 0) {
                // Not reached for id 0. An option with id 3 and null cost and description does
                // take focus.
                requestFocus()
            }
            // The old listeners are cleared and the new watcher is attached before the text is
            // set. The write that follows therefore reaches only this bind's watcher, which
            // ignores it unless the field is focused.
            clearTextChangedListeners()
            addTextChangedListener(costTextWatcher)
            setCostTextInternal(this, option.cost)
            setCostTextErrorStatus(itemView, isCostTextError)
        }

        with(itemView.findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionDescriptionInputEditText)) {
            clearTextChangedListeners()
            addTextChangedListener(
                descriptionTextWatcher
            )
            setDescriptionTextInternal(this, option.description)
            setDescriptionTextErrorStatus(itemView, isDescriptionTextError)
        }

        with(itemView.findViewById<ImageButton>(R.id.customOptionCostDeleteButton)) {
            visibility = if (isDeleteButtonShown.not()) {
                // INVISIBLE rather than GONE keeps the button's space, so rows with and without a
                // delete button line up.
                View.INVISIBLE
            } else View.VISIBLE

            setOnClickListener { deleteButtonClickListener(option.id) }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.itemView.apply {
            // Detaching the watchers on unbind stops later text changes in the recycled view from
            // reaching this model's callbacks.
            findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionCostInputEditText).clearTextChangedListeners()
            findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionDescriptionInputEditText).clearTextChangedListeners()
        }
    }

    /**
     * Sets or clears the error state with a fixed "error" message. Whenever the layout has exactly
     * two children, the second is hidden, whatever the error state.
     */
    private fun setCostTextErrorStatus(view: View, isError: Boolean) {
        with(view.findViewById<TextInputLayout>(R.id.customOptionCostInputLayout)) {
            isErrorEnabled = isError
            error = if (isError) "error" else null

            // Hide the layout's second child when it has one
            if (childCount == 2) {
                    view.findViewById<TextInputLayout>(R.id.customOptionCostInputLayout).apply {
                        getChildAt(1).visibility = View.GONE
                    }
            }
        }
    }

    /**
     * Same steps as setCostTextErrorStatus, applied to the description layout.
     */
    private fun setDescriptionTextErrorStatus(view: View, isError: Boolean) {
        with(view.findViewById<TextInputLayout>(R.id.customOptionDescriptionInputLayout)) {
            isErrorEnabled = isError
            error = if (isError) "error" else null

            // Hide the layout's second child when it has one
            if (childCount == 2) {
                    view.findViewById<TextInputLayout>(R.id.customOptionDescriptionInputLayout).apply {
                        getChildAt(1).visibility = View.GONE
                    }
            }
        }
    }

    /**
     * Writes option.cost into the field only when it differs from the current text. A null or
     * empty value on both sides returns early, as does an exact match such as field "12.50" with
     * cost "12.50", which leaves the user's cursor where it was. Otherwise the text is replaced
     * and the cursor moves to the end.
     */
    private fun setCostTextInternal(view: View, text: String?) {
        val original = view.findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionCostInputEditText).text
        if ((original.isNullOrEmpty()) && text.isNullOrEmpty()) return
        if (original.toString() == text) {
            return
        }
        // This setText fires the cost watcher, which forwards the value only if the field is
        // focused.
        view.findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionCostInputEditText).setText(option.cost)
        view.findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionCostInputEditText).setSelection(
            view.findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionCostInputEditText).length())
    }

    /**
     * Same comparison as setCostTextInternal: null and "" count as equal, so an empty field is
     * left alone when the option has no description.
     */
    private fun setDescriptionTextInternal(view: View, text: String?) {
        val original = view.findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionDescriptionInputEditText).text
        if ((original.isNullOrEmpty()) && text.isNullOrEmpty()) return
        if (original.toString() == text) {
            return
        }
        view.findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionDescriptionInputEditText).setText(option.description)
        view.findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionDescriptionInputEditText).setSelection(
            view.findViewById<SafeWatchingEditTextWithPrefix>(R.id.customOptionDescriptionInputEditText).length())
    }

    class Holder : BaseEpoxyHolder()
}

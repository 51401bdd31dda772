/*
 * Binds an integer field inside a TextInputLayout. It applies bounds filters, writes the value
 * without echoing it back, sets the error and hint, and reports every edit as an Int through the
 * props callback. Blank text and 0 are treated as the same value in both directions.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.InputFilterMinMaxInt
import nz.co.fenrevel.fenrevel.feature.carsell.carSellMapError
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class IntegerInputViewHolder(override val containerView: View) : ViewHolder<IntegerInputViewProps> {

    lateinit var data: IntegerInputViewProps
    /**
     * The watcher reads the data field at edit time, so it always reports to the callback from the
     * most recent bind.
     */
    private var watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            notifyValueChanged(s.toString(), data)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    }

    override fun bind(data: IntegerInputViewProps) {
        this.data = data
        val inputEditText = containerView.findViewById<TextInputEditText>(R.id.decimalInputEditText)

        // Filters are replaced on each bind, so a recycled view picks up the new upper bound, with
        // a fixed lower bound of 1.
        val inputFilters = arrayOf(InputFilterMinMaxInt(1, data.integerBounds.upper))
        inputEditText.filters = inputFilters
        // Detaching the watcher before setText stops the programmatic write from calling
        // onIntegerValueChanged. The watcher is reattached afterwards.
        inputEditText.removeTextChangedListener(watcher)
        if (data.value != null) {
            // This matches notifyValueChanged: clearing the field reports 0, and binding 0 back
            // gives an empty field rather than "0".
            if (data.value == 0) {
                inputEditText.setText("")
            } else {
                inputEditText.setText(data.value.toString())
            }
            inputEditText.setSelection(inputEditText.text.toString().length)
        }
        inputEditText.addTextChangedListener(watcher)

        with(containerView as TextInputLayout) {
            if (data.error == null) {
                hideError()
            } else {
                showError(carSellMapError(data.error))
            }
            hint = if (data.isRequired) data.title
            else String.format(
                "%s (%s)",
                data.title,
                context.getString(R.string.optional).lowercase(Locale.ENGLISH)
            )
            // Show the hint text inside the field only while it has focus
            editText?.onFocusChangeListener = null
            // The listener is cleared first, so a recycled view bound without hintString keeps no
            // stale hint listener.
            data.hintString?.let {
                editText?.setOnFocusChangeListener { _, _ ->
                    when (editText?.isFocused) {
                        true -> editText?.hint = context.getString(it)
                        false -> editText?.hint = ""
                        null -> {}
                    }
                }
            }
            isEnabled = !data.isReadOnly
        }
    }

    private fun notifyValueChanged(charSequence: String, data: IntegerInputViewProps) {
        when {
            charSequence.isBlank() -> data.onIntegerValueChanged(0)
            !charSequence.isBlank() -> data.onIntegerValueChanged(Integer.parseInt(charSequence))
        }
    }

    private fun showError(error: String) {
        (containerView as TextInputLayout).error = error
    }

    private fun hideError() {
        (containerView as TextInputLayout).error = null
    }
}

/*
 * Binds a decimal-entry text field inside a Material TextInputLayout to DecimalInputViewProps and
 * reports edits back through the props' callback. bind stores the props and sets up the edit text
 * with its input type, a min/max filter and the rounded initial value. It then sets the error or
 * helper text, the hint and the enabled state on the layout. A single TextWatcher is detached
 * during setup and reattached last. It forwards each edit to notifyValueChanged, which turns the
 * text into a Double for the callback of the most recently bound props.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import kotlin.math.roundToInt
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.InputFilterMinMax
import nz.co.fenrevel.fenrevel.feature.carsell.carSellMapError
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class DecimalInputViewHolder(
    override val containerView: View
) : ViewHolder<DecimalInputViewProps> {

    /**
     * Created once per holder; it reads data when the callback fires, so edits always go to
     * whichever props were bound last.
     */
    private var watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            notifyValueChanged(s.toString(), data)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    lateinit var data: DecimalInputViewProps

    override fun bind(data: DecimalInputViewProps) {
        this.data = data
        containerView.findViewById<TextInputEditText>(R.id.decimalInputEditText).apply {
            // Detached before setText so that filling in the bound value does not echo back
            // through onDecimalValueChanged; it is reattached at the end of bind.
            removeTextChangedListener(watcher)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            val filter = InputFilterMinMax(data.decimalBounds.lower, data.decimalBounds.upper)
            filters = arrayOf<InputFilter>(filter)
            data.value?.let {
                // Shown as a whole number, so a value of 12.6 appears as 13.
                setText(it.roundToInt().toString())
                setSelection(text.toString().length) // Place the cursor to the end
            }
            addTextChangedListener(watcher)
        }
        // The container must be a TextInputLayout or these casts throw.
        with(containerView as TextInputLayout) {
            if (data.error == null) {
                hideError()
                data.descriptionString?.let { showHelperText(resources.getString(it)) }
            } else {
                hideHelperText()
                showError(containerView.carSellMapError(data.error))
            }

            // Optional fields get the lowercased optional label appended in parentheses after the
            // title.
            hint = if (data.isRequired) data.title else String.format(
                "%s (%s)",
                data.title,
                context.getString(R.string.optional).lowercase(Locale.ENGLISH)
            )

            // Cleared first so a recycled view does not keep the previous props' focus listener
            // when hintString is null.
            editText?.onFocusChangeListener = null
            data.hintString?.let {
                // Shows the hint resource while the field has focus and blanks it otherwise.
                editText?.setOnFocusChangeListener { _, _ ->
                    if (editText?.isFocused == true) {
                        editText?.hint = context.getString(it)
                    } else if (editText?.isFocused == false) {
                        editText?.hint = ""
                    }
                }
            }

            // Show description if has one. Make sure space not being occupied by error message
            data.descriptionString?.let {
                if (error.isNullOrEmpty()) {
                    helperText = resources.getString(it)
                    isHelperTextEnabled = true
                }
            }
            isEnabled = !data.isReadOnly
        }
    }

    private fun notifyValueChanged(
        newText: String,
        props: DecimalInputViewProps
    ) {
        when {
            // An emptied field reports 0.0; otherwise text such as "12.5" reports 12.5.
            newText.isBlank() -> props.onDecimalValueChanged(0.0) // blanked value
            !newText.isBlank() -> props.onDecimalValueChanged(newText.toDouble())
        }
    }

    private fun showError(text: String) {
        (containerView as TextInputLayout).apply {
            isErrorEnabled = true
            error = text
        }
    }

    private fun hideError() {
        (containerView as TextInputLayout).apply {
            error = ""
            isErrorEnabled = false
        }
    }

    private fun showHelperText(text: String) {
        (containerView as TextInputLayout).apply {
            isHelperTextEnabled = true
            helperText = text
        }
    }

    private fun hideHelperText() {
        (containerView as TextInputLayout).apply {
            helperText = ""
            isHelperTextEnabled = false
        }
    }
}

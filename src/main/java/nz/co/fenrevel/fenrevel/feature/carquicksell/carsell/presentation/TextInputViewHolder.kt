/*
 * Binds TextInputViewProps to a row whose root is a TextInputLayout holding an edit text. It syncs
 * the text without echoing it back, shows either an error or helper text, builds the hint and sets
 * the enabled state. The latest props are kept in data so that the single shared TextWatcher
 * reports each edit through the current callback.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.carSellMapError
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class TextInputViewHolder(override val containerView: View) : ViewHolder<TextInputViewProps> {
    lateinit var data: TextInputViewProps

    override fun bind(data: TextInputViewProps) {
        // Stored before the watcher is reattached, because afterTextChanged reads data.
        this.data = data
        containerView.findViewById<TextInputEditText>(R.id.decimalInputEditText).apply {
            // Detached first so that the setText below does not report the bound value back
            // through onTextValueChanged.
            removeTextChangedListener(watcher)
            inputType = InputType.TYPE_CLASS_TEXT
            filters = arrayOf(InputFilter.LengthFilter(data.maxLength))
            // Skipping an unchanged value leaves the user's cursor in place while typing. When the
            // text is replaced, the cursor moves to the end.
            if (text.toString() != data.value) {
                setText(data.value)
                setSelection(text.toString().length)
            }
            addTextChangedListener(watcher)
        }
        // The root view must be a TextInputLayout, or this cast throws.
        with(containerView as TextInputLayout) {
            // Error and helper text never show together: an error clears the helper text, and no
            // error restores it.
            if (data.error == null) {
                hideError()
                showHelperText(data.helperText)
            } else {
                hideHelperText()
                showError(containerView.carSellMapError(data.error))
            }
        }
        (containerView as TextInputLayout).hint = if (data.isRequired) {
            data.title
        } else {
            // Optional fields get a lowercased suffix. For example, the title Colour with an
            // optional string of Optional gives Colour (optional).
            String.format(
                "%s (%s)",
                data.title,
                containerView.context.getString(R.string.optional).lowercase(Locale.getDefault())
            )
        }
        (containerView as TextInputLayout).isEnabled = !data.isReadOnly
    }

    private fun showHelperText(@StringRes helperText: Int?) {
        // A null resource turns the helper line off instead of showing empty text.
        if (helperText == null) {
            (containerView as TextInputLayout).isHelperTextEnabled = false
        } else {
            (containerView as TextInputLayout).isHelperTextEnabled = true
            (containerView as TextInputLayout).helperText =
                (containerView as TextInputLayout).context.getString(helperText)
        }
    }

    private fun hideHelperText() {
        (containerView as TextInputLayout).helperText = null
        (containerView as TextInputLayout).isHelperTextEnabled = false
    }

    private fun showError(message: String) {
        (containerView as TextInputLayout).isErrorEnabled = true
        (containerView as TextInputLayout).error = message
    }

    private fun hideError() {
        (containerView as TextInputLayout).isErrorEnabled = false
        (containerView as TextInputLayout).error = null
    }

    private var watcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            data.onTextValueChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
}

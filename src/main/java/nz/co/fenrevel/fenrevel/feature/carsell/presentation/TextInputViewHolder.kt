/*
 * Binds a TextInputViewProps onto a Material text field whose container view is a TextInputLayout,
 * and sends each edit back through the props' onTextValueChanged callback. bind stores the props
 * in data first, and the single watcher reads that field on every edit, so edits always go to the
 * most recently bound props. The watcher is detached while the text is reset and attached again
 * afterwards, so the bound value is not echoed back as an edit. An error and helper text are never
 * shown together: an error hides the helper, and no error shows the helper if one is given.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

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
import nz.co.fenrevel.fenrevel.feature.carsell.carSellMapError
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

internal class TextInputViewHolder(override val containerView: View) : ViewHolder<TextInputViewProps> {

    /**
     * Must be set before the watcher is first attached, because afterTextChanged reads it.
     */
    lateinit var data: TextInputViewProps

    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            data.onTextValueChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    }

    override fun unbind() {
        super.unbind()
    }

    override fun bind(data: TextInputViewProps) {
        this.data = data
        containerView.findViewById<TextInputEditText>(R.id.decimalInputEditText).apply {
            removeTextChangedListener(watcher)

            inputType = InputType.TYPE_CLASS_TEXT
            // Replaces any earlier filters with only this cap, so a maxLength of 10 limits both
            // typed text and the value set below to 10 characters.
            filters = arrayOf(InputFilter.LengthFilter(data.maxLength))
            setText(data.value)
            // Reads the text back after filtering, so the cursor lands after the last kept
            // character.
            setSelection(text.toString().length)
            addTextChangedListener(watcher)
        }

        if (data.error == null) {
            hideError()
            showHelperText(data.helperText)
        } else {
            hideHelperText()
            showError(containerView.carSellMapError(data.error))
        }

        (containerView as TextInputLayout).hint = if (data.isRequired) {
            data.title
        } else {
            // For a title of Make this gives "Make (x)", where x is the optional string lowercased
            // for the default locale.
            String.format("%s (%s)", data.title, containerView.context.getString(R.string.optional).lowercase(Locale.getDefault()))
        }

        (containerView as TextInputLayout).isEnabled = !data.isReadOnly
    }

    private fun showHelperText(@StringRes helperText: Int?) {
        with(containerView as TextInputLayout) {
            if (helperText == null) {
                isHelperTextEnabled = false
            } else {
                isHelperTextEnabled = true
                this.helperText = context.getString(helperText)
            }
        }
    }

    private fun hideHelperText() {
        (containerView as TextInputLayout).apply {
            helperText = null
            isHelperTextEnabled = false
        }
    }

    private fun showError(error: String) = with(containerView as TextInputLayout) {
        isErrorEnabled = true
        this.error = error
    }

    private fun hideError() = with(containerView as TextInputLayout) {
        isErrorEnabled = false
        this.error = null
    }
}

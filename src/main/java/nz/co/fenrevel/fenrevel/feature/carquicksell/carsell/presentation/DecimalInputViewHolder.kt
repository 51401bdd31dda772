/*
 * Binds a numeric field inside a TextInputLayout and reports the user's edits as a Double. On each
 * bind the holder stores the props, detaches its watcher, applies the input type, bounds filter
 * and text, then attaches the watcher again, so text set in code never comes back through the
 * callback. It then chooses between error and helper text, builds the hint, fits a focus-dependent
 * placeholder and sets the enabled state. Edits pass from the watcher to notifyValueChanged and
 * then to the latest props' onDecimalValueChanged.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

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
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.carSellMapError
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class DecimalInputViewHolder(override val containerView: View) : ViewHolder<DecimalInputViewProps> {

    /**
     * One watcher instance is kept so that removeTextChangedListener can detach the same object;
     * it reads the data property when text changes, so it reports to the props from the latest
     * bind.
     */
    private var watcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            notifyValueChanged(s.toString(), data)
        }
    }

    /**
     * Set at the start of bind, before the watcher is attached.
     */
    lateinit var data: DecimalInputViewProps

    override fun bind(data: DecimalInputViewProps) {
        this.data = data
        containerView.findViewById<TextInputEditText>(R.id.decimalInputEditText).run {
            // The watcher is detached first so the setText below does not call
            // onDecimalValueChanged.
            removeTextChangedListener(watcher)
            // Currency fields accept digits only; other fields also accept a decimal point.
            inputType = if (data.isCurrency) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // The filter's maximum is the lower of the supplied upper bound and MAX_VALUE_HACK, so
            // an upper bound of 50,000,000 becomes 9,999,999, while 20,000 stays 20,000.
            val hackMaxVal = Math.min(data.decimalBounds.upper, MAX_VALUE_HACK)
            val inputFilters = arrayOf<InputFilter>(InputFilterMinMax(data.decimalBounds.lower, hackMaxVal))
            // Assigning the array replaces any filters the view already had.
            filters = inputFilters
            // The value is shown rounded to the nearest whole number, even for decimal fields:
            // 1234.5 shows as "1235". The cursor is then moved to the end of the text.
            data.value?.let {
                setText(it.roundToInt().toString())
                setSelection(text.toString().length)
            }
            // Attached again only after the text is set, so from here on only user edits are
            // reported.
            addTextChangedListener(watcher)
        }

        (containerView as TextInputLayout).apply {
            // With no error, the error line is cleared and the description, if any, is shown as
            // helper text; otherwise the helper text is hidden and the error is mapped to a
            // message.
            if (data.error == null) {
                hideError()
                data.descriptionString?.also {
                    val helperText = (containerView as TextInputLayout).context.getString(it)
                    showHelperText(helperText)
                }
            } else {
                hideHelperText()
                showError(
                    containerView.carSellMapError(
                        data.error
                    )
                )
            }
            // An optional field's hint gets a lowercased suffix: the title "Price" and an
            // "Optional" resource give "Price (optional)". Locale.ENGLISH makes the lowercasing
            // the same on every device.
            hint = if (data.isRequired) {
                data.title
            } else {
                val lowerOptional = (containerView as TextInputLayout).context.getString(R.string.optional).lowercase(Locale.ENGLISH)
                String.format("%s (%s)", data.title, lowerOptional)
            }
            // Cleared first so that a reused view whose new props have no hintString does not keep
            // an old focus listener.
            editText?.onFocusChangeListener = null
            data.hintString?.let { hintRes ->
                editText?.apply {
                    // Inside this block, hint refers to the EditText's own placeholder, not the
                    // layout's floating hint: it shows the hintString resource while focused and
                    // is emptied on focus loss.
                    setOnFocusChangeListener { _, _ ->
                        when {
                            editText?.isFocused == true -> {
                                editText?.apply {
                                    val hintString = (containerView as TextInputLayout).context.getString(hintRes)
                                    hint = hintString
                                }
                            }
                            editText?.isFocused == false -> editText?.apply {
                                hint = ""
                            }
                        }
                    }
                }
            }
            // Runs only when the layout's current error text is null or empty, which after
            // hideError above is the case when no error was passed.
            data.descriptionString?.also {
                if (error.isNullOrEmpty()) {
                    val descriptionString = (containerView as TextInputLayout).context.getString(it)
                    (containerView as TextInputLayout).helperText = descriptionString
                    (containerView as TextInputLayout).isHelperTextEnabled = true
                }
            }
            (containerView as TextInputLayout).isEnabled = !data.isReadOnly
        }
    }

    private fun notifyValueChanged(s: String, props: DecimalInputViewProps) {

        when {
            s.isBlank() -> props.onDecimalValueChanged.invoke(0.0)
            s.isNotBlank() -> props.onDecimalValueChanged.invoke(s.toDouble())
        }
    }

    /**
     * The error line is turned on before its text is set.
     */
    private fun showError(s: String) {
        containerView.apply {
            (containerView as TextInputLayout).isErrorEnabled = true
            (containerView as TextInputLayout).error = s
        }
    }

    /**
     * The text is emptied before the error line is turned off, so no earlier message stays in the
     * layout.
     */
    private fun hideError() {
        containerView.apply {
            (containerView as TextInputLayout).error = ""
            (containerView as TextInputLayout).isErrorEnabled = false
        }
    }

    private fun showHelperText(s: String) {
        containerView.apply {
            (containerView as TextInputLayout).isHelperTextEnabled = true
            (containerView as TextInputLayout).helperText = s
        }
    }

    private fun hideHelperText() {
        containerView.apply {
            (containerView as TextInputLayout).helperText = ""
            (containerView as TextInputLayout).isHelperTextEnabled = false
        }
    }
}

/*
 * Binds IntegerInputViewProps onto a TextInputLayout that holds an integer edit text, and reports
 * the user's edits back as integers. bind rewrites the text with the watcher detached and then
 * reattaches it, so setting the text from props does not reach onIntegerValueChanged. The watcher
 * reads the data field when it fires, so it calls the most recently bound callback. Zero and blank
 * text map to each other: a value of 0 is shown as empty text, and empty text is reported as 0.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.InputFilterMinMaxInt
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.carSellMapError
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class IntegerInputViewHolder(override val containerView: View) : ViewHolder<IntegerInputViewProps> {

  lateinit var data: IntegerInputViewProps

  override fun unbind() {
    super.unbind()
  }

  override fun bind(data: IntegerInputViewProps) {
    this.data = data

    containerView.findViewById<TextInputEditText>(R.id.decimalInputEditText).apply {
      // Replaces any earlier filters with one built from a lower value of 1 and the bounds' upper
      // value.
      filters = arrayOf(
        InputFilterMinMaxInt(1, data.integerBounds.upper)
      )

      removeTextChangedListener(watcher)

      // A null value leaves the current text and cursor untouched.
      data.value?.let { value ->
        if (value == 0) {
          containerView.findViewById<TextInputEditText>(R.id.decimalInputEditText).setText("")
        } else {
          containerView.findViewById<TextInputEditText>(R.id.decimalInputEditText).setText(value.toString())
        }

        // Places the cursor after the last digit, e.g. at index 3 after "150".
        setSelection(containerView.findViewById<TextInputEditText>(R.id.decimalInputEditText).text.toString().length)
      }

      addTextChangedListener(watcher)
    }

    // Smart-casts the container for the rest of bind; it must be a TextInputLayout, or this throws
    // ClassCastException.
    containerView as TextInputLayout

    when {
      (data.error == null) -> hideError()
      else -> showError(containerView.carSellMapError(data.error))
    }

    containerView.hint = when (data.isRequired) {
      true -> data.title
      // Optional fields get the lowercased optional string in brackets after the title, e.g. title
      // "Year" becomes "Year (" + that string + ")".
      false -> "${data.title} (${containerView.context.getString(R.string.optional).lowercase(Locale.ENGLISH)})"
    }

    // The placeholder hint is only shown while the field has focus
    containerView.editText?.onFocusChangeListener = null
    data.hintString?.toInt()?.let { hint ->
      containerView.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        when (containerView.editText?.isFocused) {
          true -> containerView.editText?.hint = containerView.context.getString(hint)
          false -> containerView.editText?.hint = ""
          null -> {}
        }

      }
    }

    containerView.isEnabled = data.isReadOnly == false

  }

  private fun notifyValueChanged(value: String, props: IntegerInputViewProps) {
    val isBlank = value.isBlank()

    if (isBlank) {
      props.onIntegerValueChanged.invoke(0)
    } else if (isBlank.not()) {
      // toInt throws NumberFormatException for text that is not a plain integer, e.g. "1,500".
      props.onIntegerValueChanged.invoke(value.toInt())
    }
  }

  private var watcher = object : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
      notifyValueChanged(s.toString(), data)
    }
  }

  private fun showError(error: String) {
    containerView as TextInputLayout
    containerView.error = error
  }

  private fun hideError() {
    containerView as TextInputLayout
    containerView.error = null
  }

}

/*
 * Sell-flow helpers for input fields: price filters and errors, cursor placement, a text callback
 * that fires only while the field has focus, and showing or hiding the soft keyboard.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.util

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter
import nz.norbenex.InputFieldView

object InputFieldExtensions {

    fun InputFieldView.setPriceError(error: String) {
        errorText = error
        showError()
    }

    fun TextInputEditText.setPriceFilters() {
        // Filters run in array order, so the two-decimal filter only sees text the currency filter
        // let through.
        filters = arrayOf<InputFilter>(CurrencyInputFilter(min = 0.0, max = 99_999_999.0), DecimalDigitsInputFilter(2))
    }

    fun InputFieldView.setTextWithCursorAtEnd(value: String) {
        val fieldTextLength = (text ?: "").length
        // Text is replaced only while the field holds at most one character. A dollar sign in
        // value moves the cursor one place further, capped at value's length. For example, field
        // "5" with value "$5" gives offset 2, so the cursor ends after "$5".
        if (fieldTextLength <= 1) {
            val offset: Int = if (value.contains("$")) fieldTextLength + 1 else fieldTextLength
            val cursorPosition: Int = minOf(offset, value.length)
            text = value
            textInputEditText.setSelection(cursorPosition)
        }
    }

    fun View.hideKeyboard() {
        // Focus is requested before hiding, so the window token comes from a focused view.
        requestFocus()
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun EditText.placeCursorToEnd() {
        setSelection(text.length)
    }

    fun TextInputEditText.addTextWatcher(onEditText: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (hasFocus()) {
                    onEditText(s.toString())
                }
            }
        })
    }

    fun View.showKeyboard() {
        // The cursor is moved and the keyboard toggled only if focus is granted.
        if (requestFocus()) {
            if (this is EditText) {
                placeCursorToEnd()
            }
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

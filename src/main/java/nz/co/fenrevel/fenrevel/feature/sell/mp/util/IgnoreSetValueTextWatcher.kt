/*
 * Reports user edits of an input field to a callback, but skips changes made inside runIgnoring,
 * so code can set the text without it coming back as an edit.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.util

import android.text.Editable
import android.text.TextWatcher
import nz.norbenex.InputFieldView

class IgnoreSetValueTextWatcher(
    private val inputFieldView: InputFieldView,
    private val onEditText: (String) -> Unit,
) : TextWatcher by EmptyTextWatcher() {

    private var isSettingValue = false

    init {
        inputFieldView.textInputEditText.addTextChangedListener(this)
    }

    fun runIgnoring(block: () -> Unit) {
        isSettingValue = true
        block()
        isSettingValue = false
    }

    override fun afterTextChanged(editable: Editable?) {
        // The focus check also skips changes to an unfocused field.
        if (inputFieldView.hasFocus() && !isSettingValue) {
            onEditText(editable.toString())
        }
    }
}

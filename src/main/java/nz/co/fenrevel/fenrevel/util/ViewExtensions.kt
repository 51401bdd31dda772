/*
 * Helpers for text fields: a property reads and writes a TextInputLayout's text through its
 * EditText, failing fast when none is attached, and a listener hook delivers the text after each
 * change.
 */
package nz.co.fenrevel.fenrevel.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

var TextInputLayout.textInputText: String
    get() = requireEditText().text.toString()
    set(value) = requireEditText().let {
        // Skipping an equal value avoids resetting the text, which would again fire text watchers
        // such as afterTextChanged.
        if (it.text.toString() != value) {
            it.setText(value)
        }
    }

fun TextInputLayout.requireEditText(): EditText {
    return editText ?: throw IllegalStateException("The input layout doesn't have an edit text.")
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            editable?.toString()?.let { afterTextChanged.invoke(it) }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
    })
}

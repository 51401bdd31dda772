package nz.co.fenrevel.fenrevel.component

import android.widget.EditText

/**
 * Clears the error shown on the field as soon as its text changes.
 */
class CleanErrorTextWatcher(private val editText: EditText) : TextWatcherAdapter() {

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        editText.error = null
    }
}

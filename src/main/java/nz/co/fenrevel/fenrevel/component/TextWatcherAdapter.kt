package nz.co.fenrevel.fenrevel.component

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher with empty callbacks to override; or, given a listener, one that reports the text
 * after every change.
 */
open class TextWatcherAdapter(private val listener: TextChangedListener? = null) : TextWatcher {

    fun interface TextChangedListener {
        fun onTextChanged(text: String)
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        listener?.onTextChanged(editable.toString())
    }
}

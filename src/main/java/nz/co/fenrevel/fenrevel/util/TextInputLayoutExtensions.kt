package nz.co.fenrevel.fenrevel.util

import com.google.android.material.textfield.TextInputLayout

/**
 * The text of the layout's edit text; empty when the layout holds no edit text yet.
 */
fun TextInputLayout.getTextInputText(): String = editText?.text?.toString().orEmpty()

/**
 * Puts [text] into the layout's edit text, if it holds one.
 */
fun TextInputLayout.setTextInputText(text: String?) {
    editText?.setText(text)
}

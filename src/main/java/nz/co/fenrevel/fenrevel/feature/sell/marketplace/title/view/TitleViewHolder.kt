/*
 * Connects the title input field to two callbacks: text changes go to onAmountChanged and the
 * keyboard's Next action goes to onKeyboardNext. The wiring is made in init, and bind repeats it
 * for each TitleViewState. Bind reads nothing from the state, so it never writes text back into
 * the field.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation.TitleViewState
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.norbenex.InputFieldView

class TitleViewHolder(
    override val containerView: View,
    private val onAmountChanged: (String) -> Unit,
    private val onKeyboardNext: () -> Unit
) :
    ViewHolder<TitleViewState> {

    /**
     * A single watcher instance is kept in a field so that bind can remove exactly the listener it
     * added.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Only afterTextChanged reports anything. A null Editable is skipped, and each edit
            // sends the whole current text.
            s?.toString()?.also { onAmountChanged(it) }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    init {
        val textInputEditText =
            containerView.findViewById<InputFieldView>(R.id.titleInputFieldView).textInputEditText
        textInputEditText.addTextChangedListener(textWatcher)
        // Returning false for other actions leaves them to the default handling. Returning true
        // for Next marks the action as consumed, so focus does not move on by itself.
        textInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_NEXT) {
                return@setOnEditorActionListener false
            }
            onKeyboardNext()
            true
        }

    }

    override fun bind(data: TitleViewState) {

        val textInputEditText =
            containerView.findViewById<InputFieldView>(R.id.titleInputFieldView).textInputEditText
        // This repeats the init wiring on every bind. The watcher is removed before it is added,
        // so it stays registered once. The editor action listener, by
        // contrast, is replaced rather than stacked.
        textInputEditText.removeTextChangedListener(textWatcher)
        textInputEditText.addTextChangedListener(textWatcher)
        textInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_NEXT) {
                return@setOnEditorActionListener false
            }
            onKeyboardNext()
            true
        }


    }
}

/*
 * Sets up the description EditText of a DescriptionFragment when the object is invoked as a
 * function. It loads the starting text and the length limit from the fragment's arguments. It then
 * forwards each edit to the view model and to the counter. The first save button state does not
 * come from the view model: the code sets it directly from whether the starting description is
 * empty.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.DescriptionFilter

internal class DescriptionFieldSetup(
    private val fragment: DescriptionFragment
) : () -> Unit {

    override fun invoke() {
        // The text is set before the watcher is attached, so loading the starting description
        // sends no change event to the view model. The selection then puts the cursor after the
        // last character.
        val editText: EditText = fragment.requireView().findViewById<EditText>(R.id.descriptionEditText).apply {
            requestFocus()
            setText(fragment.description)
            setSelection(fragment.description.length)
            // Assigning filters replaces any filters the field already had.
            filters = arrayOf(DescriptionFilter(fragment.maxLength))
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The first argument is read from the fragment's arguments every time, so the
                    // new text is compared with the starting description, not with the previous
                    // keystroke.
                    fragment.viewModel.onDescriptionChanged(fragment.description, s.toString())
                    fragment.updateCounter(s.length, fragment.maxLength)
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }

        // Holds the current length, not a remaining count; it goes to updateCounter the same way
        // as in afterTextChanged.
        val charactersLeft: Int = editText.length()
        fragment.updateCounter(charactersLeft, fragment.maxLength)

        if (fragment.description.isNotEmpty()) {
            fragment.enableSaveButton()
        } else {
            fragment.disableSaveButton()
        }
    }
}

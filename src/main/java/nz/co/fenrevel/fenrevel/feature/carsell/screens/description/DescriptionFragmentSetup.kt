/*
 * Fills the description screen's text box from the fragment arguments and wires each edit to the
 * view model and the character counter. Must run after the fragment's view exists, because both
 * lookups use view!!. Save starts enabled only when the starting description is not empty.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.DescriptionFilter

internal class DescriptionFragmentSetup(private val fragment: DescriptionFragment) : () -> Unit {

    override fun invoke() {
        val descriptionEditText = fragment.view!!.findViewById<EditText>(R.id.descriptionEditText)
        descriptionEditText.setText(fragment.description)
        descriptionEditText.setSelection(fragment.description.length)
        // Replaces any filters set in the layout, leaving only the length filter.
        descriptionEditText.filters = arrayOf(DescriptionFilter(fragment.maxLength))
        descriptionEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Compares against the starting argument, not the previous text: typing "ab" over
                // "ab" sends canSave false, while "abc" sends true.
                fragment.viewModel.onDescriptionChanged(fragment.description, editable.toString())
                fragment.updateCounter(editable.length, fragment.maxLength)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // nothing to do
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // nothing to do
            }
        })

        // Same view as above, looked up again, so the counter shows the length before any edit.
        val editText = fragment.view!!.findViewById<EditText>(R.id.descriptionEditText)
        fragment.updateCounter(editText.text.length, fragment.maxLength)

        // Decided from the starting argument only; the view model takes over once text changes.
        val isEmpty = fragment.description.isEmpty()
        val hasText = !isEmpty

        if (isEmpty) {
            fragment.disableSaveButton()
        } else if (hasText) {
            fragment.enableSaveButton()
        }
    }
}

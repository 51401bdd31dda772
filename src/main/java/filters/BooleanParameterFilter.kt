/*
 * Binds a switch row to a boolean parameter held as text. Each bind reads the checked state from
 * the parameter's value; a change, from the switch or a tap anywhere on the row, reaches onClick,
 * which stores the inverse value and asks the refine dialog to update its results.
 */
package filters

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import refine.cell.ParameterClickListener

/**
 * A switch row for a boolean parameter: toggling it flips the value to its inverse and refreshes
 * the results.
 */
class BooleanParameterFilter(
    private val refineDialog: RefineDialog,
    searchInfo: SearchInfo<*>,
    parameter: Parameter
) : ParameterClickListener(refineDialog.activity, searchInfo, parameter) {

    override fun getLayoutRes(): Int = R.layout.cell_dialog_text_with_checkbox

    // "true" and "yes" read as checked, in any case.
    private fun isChecked(): Boolean {
        val value: String? = parameter.value
        // Any other value, null included, such as "1" or "false", leaves the switch off.
        return value != null && (value.equals("true", ignoreCase = true) || value.equals("yes", ignoreCase = true))
    }

    override fun bindView(view: View) {
        view.findViewById<TextView>(R.id.textViewCheckboxCellTitle).text = parameter.displayName
        val switchCompat = view.findViewById<SwitchCompat>(R.id.switch_compat)
        // Clearing the listener first keeps a rebind's isChecked from firing onClick and flipping
        // the value.
        switchCompat.setOnCheckedChangeListener(null)
        switchCompat.isChecked = isChecked()
        switchCompat.setOnCheckedChangeListener { button, _ -> onClick(button) }
        view.setOnClickListener { switchCompat.toggle() }
    }

    override fun onClick(v: View) {
        parameter.setValue(parameter.inverseBooleanValue)
        refineDialog.updateSearchResults(true)
    }
}

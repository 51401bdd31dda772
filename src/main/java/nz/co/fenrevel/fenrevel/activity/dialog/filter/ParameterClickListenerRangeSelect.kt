/*
 * Shows a range parameter as a drop-down range control that refreshes search results whenever it
 * changes. bindView stores the binding and sets the update callback before building the drop-down
 * from searchInfo and the parameter. hideParameterName defaults to false, and Java callers get it
 * through the generated overloads.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.view.View
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener
import nz.co.fenrevel.fenrevel.databinding.CellDialogRangeBinding

class ParameterClickListenerRangeSelect @JvmOverloads constructor(
    private var listener: DialogUpdateListener,
    searchInfo: SearchInfo<*>,
    parameter: Parameter,
    private val hideParameterName: Boolean = false
) : ParameterClickListenerView(listener.activity, searchInfo, parameter) {

    /**
     * Reading this before bindView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CellDialogRangeBinding

    override fun getLayoutRes(): Int = R.layout.cell_dialog_range

    override fun bindView(view: View) {
        binding = CellDialogRangeBinding.bind(view)
        binding.dropDownRange.apply {
            onUpdateListener = { listener.updateSearchResults(false) }
            buildDropDown(searchInfo, parameter, hideParameterName)
        }
    }
}

/*
 * Shows a numeric range parameter as a drop-down cell in the refine dialog. Binding builds the
 * drop-down from the search info and parameter, with a histogram only when showHistogram is true.
 * Every change the drop-down reports asks the dialog to update search results with false.
 */
package refine.cell

import android.view.View
import androidx.annotation.LayoutRes
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.databinding.CellDialogRangeBinding
import nz.co.fenrevel.feature.search.ui.dialog.RefineDialogCallbacks
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter

internal class MinMaxParameter(
    refineDialog: RefineDialog,
    searchInfo: SearchInfo<*>,
    parameter: Parameter,
    private val showHistogram: Boolean
) : ParameterClickListener(refineDialog.activity, searchInfo, parameter) {

    /**
     * The same dialog object, held through its callbacks interface only so the drop-down listener
     * can request result updates.
     */
    private val searchResultsUpdater: RefineDialogCallbacks = refineDialog

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.cell_dialog_range

    override fun bindView(view: View) {
        val binding = CellDialogRangeBinding.bind(view)
        binding.dropDownRange.run {
            onUpdateListener = { searchResultsUpdater.updateSearchResults(false) }
            buildDropDown(searchInfo, parameter, showHistogram)
        }
    }
}

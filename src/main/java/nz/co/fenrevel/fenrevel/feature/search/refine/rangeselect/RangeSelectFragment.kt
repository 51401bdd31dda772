/*
 * Shows a bottom-sheet filter for one search parameter, chosen by the fragment's parameterName
 * argument, through the dropDownRange view. When the sheet resumes, it reads that parameter from
 * the current search info, sets the sheet title and footer, builds the drop-down and passes each
 * update to the filter listener. handleBottomSheetClear runs at setup and after every update, so
 * the clear button tracks whether the value is customised.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.rangeselect

import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.fenrevel.databinding.CellDialogRangeBinding
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs.enableFooter
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs.hideClearButton
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs.showClearButton
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.FragmentContainerBottomSheet

class RangeSelectFragment :
    Fragment(
        R.layout.cell_dialog_range
    ),
    SearchFilterDialog {

    /**
     * Bound to the view lifecycle and null without a view, so each use goes through a safe call
     * and does nothing then.
     */
    private val viewBinding: CellDialogRangeBinding? by viewLifecycleLazy { view?.let { CellDialogRangeBinding.bind(it) } }

    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        // Without a provider there is no search info to read, so the sheet is left unchanged.
        if (searchInfoProvider == null) {
            return
        }
        viewBinding?.dropDownRange?.apply {
            // Qualified with the fragment because the apply receiver is the drop-down view; it
            // reads the name from the fragment arguments and throws if it is missing.
            val parameterName = this@RangeSelectFragment.parameterName
            val selectedParameter: Parameter? =
                searchInfoProvider.currentSearchInfo.parameters[parameterName]

            // A name absent from the current parameters leaves the sheet untouched.
            if (selectedParameter != null) {
                bottomSheet.setTitleText(selectedParameter.displayName)

                bottomSheet.enableFooter(requireContext().resources)

                // set the on drop down click callback
                onUpdateListener = { updatedParameter ->
                    filterDialogListener?.onFilterItemClicked(updatedParameter.name, updatedParameter.value)
                    handleBottomSheetClear(bottomSheet, updatedParameter)
                }

                // build the drop down options
                buildDropDown(searchInfoProvider.currentSearchInfo, selectedParameter, true)
                // Sets the clear button's first state from the stored value, before any update
                // arrives.
                handleBottomSheetClear(bottomSheet, selectedParameter)
            }
        }
    }

    /**
     * Shows the clear button for a customised value only; tapping it hides the button and resets
     * the drop-down selection.
     */
    private fun handleBottomSheetClear(bottomSheet: FragmentContainerBottomSheet, parameter: Parameter) {
        // bottom sheet footer, clears the users selection
        if (parameter.hasValueBeenCustomised()) {
            bottomSheet.showClearButton {
                bottomSheet.hideClearButton()
                viewBinding?.dropDownRange?.resetDropDownSelection()
            }
        } else {
            bottomSheet.hideClearButton()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}

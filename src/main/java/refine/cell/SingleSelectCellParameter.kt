/*
 * Shows a single-choice parameter as a selector cell and writes the chosen option back into the
 * search. Binding sets the title and finds the item matching the current value. It then builds the
 * selector with a callback into applyParameterValue. That method stores the value, refreshes the
 * results and clears the dependent parameters. The shipping method parameter gets its own title
 * and is locked when a local search is applied.
 */
package refine.cell

import android.view.View
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.databinding.CellDialogSingleSelectBinding
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterListExtensions.clearDependentParameters
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.util.SearchInfoUtil

/**
 * A cell to render & wrap selection of single options.
 */
class SingleSelectCellParameter(
    private val refineDialog: RefineDialog,
    searchInfoProvider: SearchInfoProvider,
    parameter: Parameter
) : ParameterClickListener(refineDialog.activity, searchInfoProvider.currentSearchInfo, parameter) {

    /**
     * The value is written to the entry of the same name in the search info's parameters. If no
     * such entry exists, nothing is stored, but the results are still refreshed.
     */
    private fun applyParameterValue(parameterValue: String) {
        searchInfo.parameters[parameter.name]?.value = parameterValue
        refineDialog.updateSearchResults(false)
        // Dependent parameters are cleared only after the results refresh has been requested.
        searchInfo.parameters.clearDependentParameters()
    }

    override fun bindView(view: View) {
        val binding = CellDialogSingleSelectBinding.bind(view)

        // Only the shipping method parameter has its title taken from a string resource.
        binding.titleTextView.text = if (parameter.name == "shipping_method") {
            view.context.getString(R.string.shipping_alternative_title)
        } else {
            parameter.displayName
        }

        // If there are no items, or no item matches the current value, the selector is not built
        // and the cell shows only its title.
        parameter.items?.let { parameterItems ->
            parameterItems.getByName(parameter.value)?.let { selectedItem ->
                val showLocalSearchDisclaimer = SearchInfoUtil.isLocalSearchApplied(searchInfo) &&
                    parameter.name == "shipping_method"

                // When local search applies to shipping, taps are turned off and the pickup
                // disclosure message is passed in instead.
                binding.singleSelectCell.buildCell(
                    initialSingleSelectItem = selectedItem,
                    singleSelectItemList = parameterItems,
                    disableClick = showLocalSearchDisclaimer,
                    disableClickMessage = view.context.getString(R.string.local_search_pickup_available_disclosure)
                ) { updatedParameter ->
                    applyParameterValue(updatedParameter)
                }
                // Nested scrolling is turned off so that the inner list does not scroll on its own
                // within the dialog.
                binding.singleSelectCell.binding?.filtersRecyclerView?.apply {
                    isNestedScrollingEnabled = false
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.cell_dialog_single_select
    }
}

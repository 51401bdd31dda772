/*
 * Binds an inline single-select list for one parameter and writes the user's choice straight back
 * into the shared search info. For shipping_method the title becomes an alternative shipping
 * title. The cell is left unbuilt when the parameter has no items or its current value matches no
 * item. On selection the parameter of the same name in searchInfo is updated, results are
 * refreshed and dependent parameters are cleared.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.view.View

import nz.co.fenrevel.feature.search.local.util.LocalSearchUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterListExtensions.clearDependentParameters
import nz.co.fenrevel.fenrevel.databinding.CellDialogSingleSelectBinding
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter

internal class ParameterClickListenerSingleSelectCell(
    private val listener: DialogUpdateListener,
    searchInfoProvider: SearchInfoProvider,
    parameter: Parameter
) :
    ParameterClickListenerView(listener.activity, searchInfoProvider.currentSearchInfo, parameter) {
    public override fun getLayoutRes(): Int = R.layout.cell_dialog_single_select

    public override fun bindView(view: View) {
        val binding: CellDialogSingleSelectBinding = CellDialogSingleSelectBinding.bind(view)
        binding.titleTextView.text =
            if (parameter.name == "shipping_method") view.context.getString(R.string.shipping_alternative_title) else parameter.displayName

        // Skip the cell when the items or the selected item are missing
        val items = parameter.items ?: return
        val itemToSelect = items.getByName(parameter.value)
            ?: // Value not found, do not display the section
            return

        // True only when local search is applied and this is the shipping_method cell; every other
        // parameter gets false.
        val isLocalSearch =
            LocalSearchUtil.isLocalSearchApplied(searchInfo) && parameter.name == "shipping_method"
        val disclosure =
            view.context.getString(R.string.local_search_pickup_available_disclosure)
        binding.singleSelectCell
            .buildCell(
                itemToSelect,
                items, isLocalSearch, disclosure) { newValue ->
                val updatedParameter = searchInfo.parameters[parameter.name]
                if (updatedParameter != null) {
                    updatedParameter.value = newValue
                }
                listener.updateSearchResults(false)
                searchInfo.parameters.clearDependentParameters()
            }
        binding.singleSelectCell.disableNestedScrolling()
    }
}

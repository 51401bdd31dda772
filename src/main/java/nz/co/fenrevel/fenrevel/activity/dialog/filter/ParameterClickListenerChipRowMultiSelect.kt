/*
 * Builds a chip-selection cell where several items of one search parameter can be picked at once.
 * bindView keeps the binding and builds the row, and invalidateParameter rebuilds it, so
 * setUpChipRow replaces the layout manager, scroll listener and adapter on every refresh. The
 * horizontal scroll position lives in the shared ChipRowScrollState: it is saved when scrolling
 * stops and restored on the next build, so a rebuild does not jump back to the first chip. A chip
 * tap writes the new value, asks the listener to refresh results, then clears dependent
 * parameters.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.DialogUpdateListener
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterListExtensions.clearDependentParameters
import nz.co.fenrevel.fenrevel.databinding.CellChipSelectionBinding
import nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.ChipRowScrollState
import nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.multiselect.ChipRowSingleMultiAdapter

import android.view.View

class ParameterClickListenerChipRowMultiSelect(
    private val listener: DialogUpdateListener,
    private val searchInfoProvider: SearchInfoProvider,
    parameter: Parameter,
    private val scrollState: ChipRowScrollState
) : ParameterClickListenerView(listener.activity, searchInfoProvider.currentSearchInfo, parameter) {

    /**
     * Null until bindView runs; before that, setUpChipRow does nothing.
     */
    private var binding: CellChipSelectionBinding? = null

    override fun bindView(view: View) {
        binding = CellChipSelectionBinding.bind(view)
        setUpChipRow()
    }

    override fun invalidateParameter() {
        super.invalidateParameter()
        setUpChipRow()
    }

    private fun setUpChipRow() {
        // A parameter without items leaves the row unbuilt, because the return exits the whole
        // method.
        binding?.let { nonNullBinding ->

            val parameterItemList = parameter.items ?: return

            // The value holds selected item names joined by commas. For example, "a,c" with items
            // a, b and c preselects a and c. A null value selects nothing, and names that match no
            // item are dropped.
            val selectedValues = parameter.value?.split(",").orEmpty()
            val selectedItems = parameter.items
                ?.filter { it.name in selectedValues }
                .orEmpty()
                .toMutableList()

            nonNullBinding.titleTextView.text = parameter.displayName

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            nonNullBinding.chipSelectionRecyclerView.layoutManager = layoutManager
            // The saved position is handed to the new manager, which applies it on its next
            // layout.
            scrollState.scrollState?.let { layoutManager.onRestoreInstanceState(it) }

            // Listeners from earlier binds are removed first, so only the current layout
            // manager's state is saved.
            nonNullBinding.chipSelectionRecyclerView.clearOnScrollListeners()
            // State is saved only once scrolling settles, not on every scroll step.
            nonNullBinding.chipSelectionRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollState.scrollState = layoutManager.onSaveInstanceState()
                    }
                }
            })

            // The old value is captured before it is overwritten so the listener gets both.
            // Dependent parameters are cleared afterwards on the search info read fresh from the
            // provider.
            val adapter = ChipRowSingleMultiAdapter(
                allItems = parameterItemList,
                initialSelectedItems = selectedItems,
                onClick = { selectedItemsString ->
                    val oldValue = parameter.value
                    parameter.value = selectedItemsString

                    listener.updateSearchResults(false, parameter, oldValue)
                    searchInfoProvider.currentSearchInfo.parameters.clearDependentParameters()
                }
            )

            nonNullBinding.chipSelectionRecyclerView.adapter = adapter
        }
    }

    override fun getLayoutRes() = R.layout.cell_chip_selection
}

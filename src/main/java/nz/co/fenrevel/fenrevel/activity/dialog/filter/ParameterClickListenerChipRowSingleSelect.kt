/*
 * Builds a chip-selection cell where exactly one item of a search parameter is picked. bindView
 * keeps the binding and builds the row, and invalidateParameter rebuilds it, so every refresh
 * creates a new layout manager, scroll listener and adapter. The scroll position is kept in the
 * shared ChipRowScrollState across these rebuilds: it is saved when scrolling goes idle and
 * restored on the next build. A chip tap stores that item's name as the parameter value, asks the
 * listener to refresh results, then clears dependent parameters.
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
import nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.singleselect.ChipRowSingleSelectAdapter

import android.view.View

class ParameterClickListenerChipRowSingleSelect(
    private val listener: DialogUpdateListener,
    private val searchInfoProvider: SearchInfoProvider,
    parameter: Parameter,
    private val scrollState: ChipRowScrollState,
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
            // The preselected chip is whatever getByName finds for the current value, which may be
            // null.
            val selectedItem = parameterItemList.getByName(parameter.value)

            nonNullBinding.titleTextView.text = parameter.displayName

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            nonNullBinding.chipSelectionRecyclerView.layoutManager = layoutManager

            // The saved position is handed to the new manager, which applies it on its next
            // layout.
            scrollState.scrollState?.let { layoutManager.onRestoreInstanceState(it) }

            // Listeners left by earlier builds hold their own layout managers, so they are cleared
            // to stop stale state from overwriting the shared position.
            nonNullBinding.chipSelectionRecyclerView.clearOnScrollListeners()
            nonNullBinding.chipSelectionRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollState.scrollState = layoutManager.onSaveInstanceState()
                    }
                }
            })

            // The old value is captured before the chip's name replaces it, and both go to the
            // listener. Dependent parameters are then cleared on the search info read fresh from
            // the provider.
            val adapter = ChipRowSingleSelectAdapter(
                items = parameterItemList,
                initialSelectedItem = selectedItem,
                onClick = { selectedParameterName: String ->
                    val oldValue = parameter.value
                    parameter.value = selectedParameterName

                    listener.updateSearchResults(false, parameter, oldValue)
                    searchInfoProvider.currentSearchInfo.parameters.clearDependentParameters()
                }
            )

            nonNullBinding.chipSelectionRecyclerView.adapter = adapter
        }
    }

    override fun getLayoutRes() = R.layout.cell_chip_selection
}

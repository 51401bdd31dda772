package refine.cell

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.ChipRowScrollState
import nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.singleselect.ChipRowSingleSelectAdapter
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.databinding.CellChipSelectionBinding
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterListExtensions.clearDependentParameters
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter

/** Shows a [Parameter] which only allows a single chip to be selected at a time.  */
class ChipRowSingleSelectParameter(
    private val listener: RefineDialog,
    private val searchInfoProvider: SearchInfoProvider,
    parameter: Parameter,
    val scrollState: ChipRowScrollState
) : ParameterClickListener(listener.activity, searchInfoProvider.currentSearchInfo, parameter) {

    /**
     * Null until bindView runs. Until then bindChips does nothing.
     */
    private var binding: CellChipSelectionBinding? = null

    override fun getLayoutRes() = R.layout.cell_chip_selection

    /**
     * Populates the recycler view with chips. The parameter list must not be null, otherwise this
     * method will have no effect.
     */
    private fun bindChips() {
        val binding = binding ?: return
        // Unlike the multi-select row, a null value doesn't stop binding. Only missing items do.
        val items = parameter.items ?: return
        val selectedParam = items.getByName(parameter.value)

        binding.titleTextView.text = parameter.displayName

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.chipSelectionRecyclerView.layoutManager = layoutManager
        // Restores the position saved by ChipScrollListener, so rebinding keeps the row's
        // horizontal scroll.
        scrollState.scrollState?.let { layoutManager.onRestoreInstanceState(it) }
        // scrollState is public so this listener can write the position back to it. Listeners from
        // earlier binds are removed first, so only this layout manager's state is saved.
        binding.chipSelectionRecyclerView.clearOnScrollListeners()
        binding.chipSelectionRecyclerView.addOnScrollListener(ChipScrollListener(this, layoutManager))
        binding.chipSelectionRecyclerView.adapter = ChipRowSingleSelectAdapter(
            items,
            selectedParam
        ) { onChipSelected(it) }
    }

    /**
     * Callback from the chip adapter indicating that the user has selected a chip. Updates the value
     * of this [Parameter] and notifies the [RefineDialog] of the change.
     */
    private fun onChipSelected(selectedParameterName: String) {
        val oldValue = parameter.value
        // The value holds a single item name, and each selection replaces the previous one.
        parameter.value = selectedParameterName
        listener.updateSearchResults(false, this.parameter, oldValue)
        // Dependent parameters are cleared only after the change has been reported with its
        // previous value.
        searchInfoProvider.currentSearchInfo.parameters.clearDependentParameters()
    }

    override fun bindView(view: View) {
        binding = CellChipSelectionBinding.bind(view)
        bindChips()
    }

    override fun invalidateParameter() {
        super.invalidateParameter()
        bindChips()
    }
}

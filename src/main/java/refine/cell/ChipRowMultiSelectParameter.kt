package refine.cell

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.ChipRowScrollState
import nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.multiselect.ChipRowSingleMultiAdapter
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.databinding.CellChipSelectionBinding
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterListExtensions.clearDependentParameters
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter

/** Shows all [Parameter] items (multi-select) in a horizontal scroll.  */
class ChipRowMultiSelectParameter(
    private val listener: RefineDialog,
    private val searchInfoProvider: SearchInfoProvider,
    parameter: Parameter,
    private val scrollState: ChipRowScrollState
) : ParameterClickListener(
    listener.activity,
    searchInfoProvider.currentSearchInfo,
    parameter
)  {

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
        // With no current value, the chips are shown with none selected.
        val selectedVal: String? = parameter.value

        val parameterItems = parameter.items ?: return
        // The value is a comma-separated list of item names. For example, "a,c" selects the items
        // named a and c. Names with no matching item are dropped.
        val selectedParams = selectedVal
            ?.split(",")
            .orEmpty()
            .let { selectedNames ->
                parameter.items?.filter { it.name in selectedNames }.orEmpty().toMutableList()
            }

        binding.titleTextView.text = parameter.displayName

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.chipSelectionRecyclerView.layoutManager = layoutManager
        // Restores the scroll position saved from an earlier bind, so rebinding keeps the row
        // where the user left it.
        scrollState.scrollState?.let { layoutManager.onRestoreInstanceState(it) }
        // Listeners from earlier binds are removed first, so only this layout manager's state is
        // saved.
        binding.chipSelectionRecyclerView.clearOnScrollListeners()
        binding.chipSelectionRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Store the recycler view state when the view stops scrolling
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Saved only when scrolling settles, so the stored state is the resting
                        // position.
                        scrollState.scrollState = layoutManager.onSaveInstanceState()
                    }
                }
            })
        binding.chipSelectionRecyclerView.adapter =
            ChipRowSingleMultiAdapter(parameterItems, selectedParams) { selectedItemsString ->
                onChipsSelected(selectedItemsString)
            }
    }

    /**
     * Callback from the chip adapter indicating that the user has interacted with a chip. Updates
     * the value of this [Parameter] and notifies the [RefineDialog] of the change.
     */
    private fun onChipsSelected(selectedItemsString: String) {
        val oldValue = parameter.value
        // The adapter supplies the full selection string, which replaces the old value rather than
        // being merged with it.
        parameter.value = selectedItemsString
        listener.updateSearchResults(false, this.parameter, oldValue)
        // Dependent parameters are cleared only after the change has been reported with its
        // previous value.
        searchInfoProvider.currentSearchInfo.parameters.clearDependentParameters()
    }

    override fun bindView(view: View) {
        binding = CellChipSelectionBinding.bind(view)
        bindChips()
    }

    /**
     * Rebuilds the chips so they reflect a value changed outside this row.
     */
    override fun invalidateParameter() {
        super.invalidateParameter()
        bindChips()
    }
}

/*
 * Shows a fixed list of parameter items as choice chips in a RecyclerView, with at most one chip
 * checked at a time. A chip click first moves the selection inside the adapter and redraws the old
 * and new rows, then passes the clicked item's name to the caller's onClick.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.singleselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.fenrevel.databinding.RefinementChipBinding

class ChipRowSingleSelectAdapter(
    private val items: List<ParameterItem>,
    initialSelectedItem: ParameterItem?,
    private val onClick: (clickedItemName: String) -> Unit
) : RecyclerView.Adapter<ChipRowSingleSelectViewHolder>() {

    private var selectedItem: ParameterItem? = initialSelectedItem

    fun setSelectedItem(value: ParameterItem?) {
        // Both positions are looked up before the field is overwritten, because the old row's
        // index can only be found through the current selectedItem.
        notifyItemChanged(items.indexOf(selectedItem)) // Update the old selected item to not be selected
        notifyItemChanged(items.indexOf(value)) // Update the new selected item to be selected
        this.selectedItem = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipRowSingleSelectViewHolder {
        val binding = RefinementChipBinding.inflate(LayoutInflater.from(parent.context))

        return ChipRowSingleSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChipRowSingleSelectViewHolder, position: Int) {
        val item = items[position]

        // The checked state depends on ParameterItem equality, so an equal item from the caller
        // counts as selected.
        holder.bind(item, selectedItem == item) { selectedParameterItem ->
            setSelectedItem(selectedParameterItem)
            onClick(selectedParameterItem.name)
        }
    }

    override fun getItemCount() = items.size
}

/*
 * Binds a list of parameter items to checkbox rows. A row is checked when its item is in
 * selectedItems, and row taps go to onParameterClick.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.fenrevel.databinding.CellDialogCheckboxBinding

class MultiSelectSelectionAdapter(
    var items: List<ParameterItem> = emptyList(),
    var selectedItems: List<ParameterItem> = emptyList(),
    private val onParameterClick: (parameterItem: ParameterItem, isChecked: Boolean) -> Unit
) : RecyclerView.Adapter<MultiSelectSelectionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectSelectionViewHolder {
        return MultiSelectSelectionViewHolder(
            CellDialogCheckboxBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun onBindViewHolder(holder: MultiSelectSelectionViewHolder, position: Int) {
        val parameterItem = items[position]
        // Checked state comes from equality on ParameterItem. Reassigning items or selectedItems
        // does not refresh rows by itself, so the caller must notify the adapter.
        holder.bind(parameterItem, selectedItems.contains(parameterItem), onParameterClick)
    }

    override fun getItemCount(): Int = items.size
}

/*
 * RecyclerView adapter that shows every parameter item as a filter chip and tracks which ones are
 * selected. Each holder reports a tap together with the selected state from its last bind.
 * updateSelectedParameter toggles that item, keeps an 'any' option exclusive of the others and
 * rebinds every row. It then hands the caller the selected names joined with commas.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.multiselect

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.fenrevel.databinding.RefinementChipBinding
import nz.co.fenrevel.fenrevel.feature.search.refine.ParameterExtensions.isAny

class ChipRowSingleMultiAdapter(
        private val allItems: List<ParameterItem>,
        initialSelectedItems: List<ParameterItem>,
        private val onClick: (selectedParameters: String) -> Unit
) : RecyclerView.Adapter<ChipRowSingleMultiViewHolder>() {

    /**
     * Copied so that toggles leave the caller's list untouched; items are appended in tap order,
     * which sets the order of the emitted string.
     */
    private var selectedItems = initialSelectedItems.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipRowSingleMultiViewHolder {
        val view = RefinementChipBinding.inflate(LayoutInflater.from(parent.context))
        return ChipRowSingleMultiViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChipRowSingleMultiViewHolder, position: Int) {
        val item = allItems[position]

        holder.bind(item, selectedItems.contains(item), this::updateSelectedParameter)
    }

    private fun updateSelectedParameter(selectedParameter: ParameterItem, currentlySelected: Boolean) {
        if (currentlySelected) {
            // Removes every equal entry, so duplicates carried over from the initial list go as
            // well.
            selectedItems.removeAll { it == selectedParameter }
        } else {
            selectedItems.add(selectedParameter)
        }

        // If the selected parameter is the 'any' option, ensure only that one is selected at a time
        if (selectedParameter.isAny) {
            selectedItems.removeAll { !it.isAny }
        } else if (selectedItems.isNotEmpty()) {
            // For example, with [any] selected, tapping Red gives [any, Red] and then [Red];
            // deselecting the only item leaves an empty list and emits an empty string.
            selectedItems.removeAll { it.isAny }
        }

        // The whole list is refreshed because one tap can deselect other chips and reset their
        // captured flags.
        notifyDataSetChanged()

        onClick(selectedItems.joinToString(",") { it.name })
    }

    override fun getItemCount() = allItems.size
}

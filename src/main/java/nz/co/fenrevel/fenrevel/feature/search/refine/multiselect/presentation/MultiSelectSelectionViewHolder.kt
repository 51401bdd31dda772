/*
 * Fills one checkbox row with an item's name, its sub-item count and its selected state, and
 * reports a tap as the opposite of that state.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellDialogCheckboxBinding

class MultiSelectSelectionViewHolder(
    private val binding: CellDialogCheckboxBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        parameterItem: ParameterItem,
        isSelected: Boolean,
        onClick: (parameterItem: ParameterItem, isChecked: Boolean) -> Unit
    ) {
        binding.titleTextView.text = parameterItem.displayName
        binding.subCountTextView.text =
            binding.root.resources.getString(R.string.search_results_refine_count, parameterItem.getSubItemCount())
        // The count is shown for 0 and above and hidden for -1 or less.
        binding.subCountTextView.isVisible = parameterItem.getSubItemCount() > -1
        binding.checkBox.isChecked = isSelected
        // Taps are taken by the whole row instead, so the checkbox cannot toggle apart from the
        // callback.
        binding.checkBox.isClickable = false

        // The listener keeps the isSelected passed to this bind, and that value only changes when
        // the adapter rebinds the row.
        binding.root.setOnClickListener {
            binding.checkBox.isChecked = !isSelected
            onClick(parameterItem, !isSelected)
        }
    }
}

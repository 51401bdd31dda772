/*
 * Binds one parameter item to a Chip, setting its text, filter type and checked styling from the
 * selected flag. The click listener captures that flag as of this bind, so the adapter must rebind
 * after every change or a later tap reports a stale state.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.multiselect

import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.fenrevel.databinding.RefinementChipBinding
import nz.norbenex.Chip

class ChipRowSingleMultiViewHolder(
        private val binding: RefinementChipBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            parameterItem: ParameterItem,
            isSelected: Boolean,
            onClick: (parameterItem: ParameterItem, isSelected: Boolean) -> Unit
    ): Chip {
        with(binding.refinementChip) {
            text = parameterItem.displayName
            // Passes the state before the tap; the adapter reads true as a request to deselect.
            setOnClickListener { onClick(parameterItem, isSelected) }
            setType(Chip.ChipType.TYPE_FILTER)
            selectChip(this, isSelected)
            return this
        }
    }

    private fun selectChip(chip: Chip, select: Boolean) {
        chip.apply {
            setCheckedStyle(select)
            // Unselected chips are made non-checkable as well as unchecked.
            isCheckable = select
            isChecked = select
        }
    }

}

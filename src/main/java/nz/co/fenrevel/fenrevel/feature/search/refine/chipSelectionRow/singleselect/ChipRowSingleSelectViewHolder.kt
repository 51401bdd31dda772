/*
 * Binds one parameter item to the chip inside a refinement chip layout, setting its label, click
 * handling, choice type and checked style.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.chipSelectionRow.singleselect

import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.fenrevel.databinding.RefinementChipBinding
import nz.norbenex.Chip

class ChipRowSingleSelectViewHolder(
    private val binding: RefinementChipBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Returns the configured chip itself, though the adapter's onBindViewHolder discards it.
     */
    fun bind(parameterItem: ParameterItem, isSelected: Boolean, onClick: (clickedItem: ParameterItem) -> Unit): Chip {
        return with(binding.refinementChip) {
            text = parameterItem.displayName
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            setOnClickListener {
                onClick(parameterItem)
            }
            setType(Chip.ChipType.TYPE_CHOICE)
            setCheckedStyle(isSelected)
            this
        }
    }
}

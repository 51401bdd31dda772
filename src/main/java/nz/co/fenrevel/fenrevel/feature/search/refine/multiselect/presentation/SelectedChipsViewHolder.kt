/*
 * Shows one selected parameter as a removable chip inside a RecyclerView row and returns the chip
 * to the caller; tapping the chip's close icon passes that parameter to the caller's callback.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation

import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.fenrevel.databinding.RefinementChipBinding
import nz.norbenex.Chip

internal class SelectedChipsViewHolder(
    private val binding: RefinementChipBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(parameterItem: ParameterItem, onClick: (ParameterItem) -> Unit): Chip {
        val chip = binding.refinementChip
        chip.apply {
            text = parameterItem.displayName
            // The chip body is neither clickable nor checkable, so only the close icon reacts to
            // taps, yet the checked style is still applied so the chip looks selected.
            isClickable = false
            isCheckable = false
            setType(Chip.ChipType.TYPE_REMOVABLE)
            setCheckedStyle(true)
            setOnCloseIconClickListener {
                onClick(parameterItem)
            }
        }

        return chip
    }
}

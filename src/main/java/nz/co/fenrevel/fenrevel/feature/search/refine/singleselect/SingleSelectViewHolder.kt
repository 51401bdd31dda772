/*
 * Binds one radio-button row of the single-select list: its title, an optional sub-item count and
 * the checked state, with the row itself rather than the radio button taking clicks.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.singleselect

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.search.info.api.parameter.singleselect.SingleSelectItem
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellDialogRadiobuttonBinding

class SingleSelectViewHolder(private val binding: CellDialogRadiobuttonBinding) :
	RecyclerView.ViewHolder(binding.root) {

	fun bind(
		singleSelectItem: SingleSelectItem,
		isSelected: Boolean,
		disableClick: Boolean,
		onClick: View.OnClickListener
	) {
		binding.titleTextView.text = singleSelectItem.getSingleSelectDisplayName()
		binding.subCountTextView.text = binding.root.resources.getString(
			R.string.search_results_refine_count,
			singleSelectItem.getSubItemCount()
		)
		// A sub-item count of -1 or lower hides the count text, though it is still formatted
		// above.
		binding.subCountTextView.isVisible = singleSelectItem.getSubItemCount() > -1
		binding.radioButton.isChecked = isSelected
		// The button only mirrors isSelected, because the clicks go through the row's listener.
		binding.radioButton.isClickable = false
		binding.radioButton.isEnabled = !disableClick
		if (!disableClick) {
			binding.root.setOnClickListener(onClick)
		}
	}
}

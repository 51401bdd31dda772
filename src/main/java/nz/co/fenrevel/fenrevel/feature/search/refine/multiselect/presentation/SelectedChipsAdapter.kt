/*
 * Shows each selected item as a chip, handing the item and the close-icon callback to
 * SelectedChipsViewHolder for binding.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.fenrevel.databinding.RefinementChipBinding

internal class SelectedChipsAdapter(
    var selectedItems: List<ParameterItem>,
    private val onChipCloseIconClicked: (clickedItem: ParameterItem) -> Unit
) : RecyclerView.Adapter<SelectedChipsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedChipsViewHolder {
        return SelectedChipsViewHolder(RefinementChipBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: SelectedChipsViewHolder, position: Int) {
        holder.bind(selectedItems[position], onChipCloseIconClicked)
    }

    /**
     * The row count follows selectedItems. After that var is reassigned, the caller must notify
     * the adapter for the chips to change.
     */
    override fun getItemCount(): Int = selectedItems.size
}

/*
 * Shows single-select items as radio rows and keeps one selection across text filtering. items is
 * the full list, filteredItems the list on screen, and both positions and selection checks use
 * filteredItems. A tap updates selectedItem and refreshes the old and new rows before calling
 * onClick. filter replaces filteredItems and uses DiffUtil to animate from the previous list.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.singleselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.search.info.api.parameter.singleselect.SingleSelectItem
import nz.co.fenrevel.fenrevel.databinding.CellDialogRadiobuttonBinding
import nz.co.fenrevel.fenrevel.util.filterBestMatches

class SingleSelectAdapter(
    private val items: List<SingleSelectItem>,
    initialSelectedItem: SingleSelectItem?,
    private var disableClick: Boolean,
    private val onClick: (SingleSelectItem) -> Unit
) : RecyclerView.Adapter<SingleSelectViewHolder>() {

    var filteredItems = items
        private set
    /**
     * Matched by getSingleSelectValue, not by identity, so an equal-valued item from another list
     * still counts as selected.
     */
    private var selectedItem = initialSelectedItem

    fun setSelectedItem(value: SingleSelectItem?) {
        // The old row is found before selectedItem is replaced, so both the unselected and newly
        // selected rows are rebound.
        notifyItemChanged(filteredItems.indexOfFirst { it.getSingleSelectValue() == selectedItem?.getSingleSelectValue() })
        notifyItemChanged(filteredItems.indexOfFirst { it.getSingleSelectValue() == value?.getSingleSelectValue() })
        selectedItem = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectViewHolder {
        return LayoutInflater.from(parent.context).let(CellDialogRadiobuttonBinding::inflate)
            .let(::SingleSelectViewHolder)
    }

    override fun onBindViewHolder(holder: SingleSelectViewHolder, position: Int) {
        filteredItems[position].let { item ->
            holder.bind(item, selectedItem?.getSingleSelectValue() == item.getSingleSelectValue(), disableClick) {
                setSelectedItem(item)
                onClick(item)
            }
        }
    }

    override fun getItemCount() = filteredItems.size

    fun filter(text: String) {
        // A copy is taken before reassignment so the diff compares against the list that was on
        // screen.
        val oldItems = filteredItems.toList()

        filteredItems = items.filterBestMatches(text, SingleSelectItem::getSingleSelectDisplayName)

        DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {

                override fun getOldListSize() = oldItems.size

                override fun getNewListSize() = filteredItems.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldItems[oldItemPosition] == filteredItems[newItemPosition]

                // Contents count as equal whenever items are equal, so a changed item appears as a
                // removal and an insertion. A filter leaves selectedItem as it is, so a selected
                // row hidden by one filter is still selected when it reappears.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    areItemsTheSame(oldItemPosition, newItemPosition)
            }
        ).dispatchUpdatesTo(this)
    }
}

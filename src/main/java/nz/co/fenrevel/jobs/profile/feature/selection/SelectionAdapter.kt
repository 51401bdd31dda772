/*
 * RecyclerView adapter showing one row per MultiLevelItem with its name and passing row taps to an
 * optional listener. Rows are inflated through the view holder's newInstance, and the item list is
 * given once at construction.
 */
package nz.co.fenrevel.jobs.profile.feature.selection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.jobs.profile.databinding.ItemMultiLevelBinding
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

/**
 * With a null listener, rows still render but taps do nothing.
 */
class SelectionAdapter(private val context: Context, private val items: List<MultiLevelItem>,
                       private val listener: OnItemClickListener?) : CustomRecyclerAdapter<SelectionAdapter.MultiLevelItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiLevelItemViewHolder {
        return MultiLevelItemViewHolder.newInstance(context, parent)
    }

    interface OnItemClickListener {
        fun onItemClicked(item: MultiLevelItem)
    }

    override fun onBindViewHolder(holder: MultiLevelItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        holder.binding.titleTextView.text = item.name
        // The click listener is reset on every bind and captures the item at this position, so a
        // recycled row reports the item it now shows.
        holder.itemView.setOnClickListener {
            listener?.onItemClicked(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The item id is the position, so the third row has id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class MultiLevelItemViewHolder(val binding: ItemMultiLevelBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun newInstance(context: Context, parent: ViewGroup): MultiLevelItemViewHolder {
                // Not attached to the parent, because RecyclerView adds the row itself; the parent
                // is passed only so the layout parameters resolve.
                val binding = ItemMultiLevelBinding.inflate(LayoutInflater.from(context), parent, false)
                return MultiLevelItemViewHolder(binding)
            }
        }
    }
}

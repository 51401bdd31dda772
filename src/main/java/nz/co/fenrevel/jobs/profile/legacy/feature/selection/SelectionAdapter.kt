/*
 * Binds each MultiLevelItem name to an inflated row and reports row taps, with the tapped item, to
 * an optional listener. The item list is fixed at construction, so the row count and positions do
 * not change for the life of the adapter.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.legacy.databinding.ItemMultiLevelBinding

@Instrumented
internal class SelectionAdapter(
        private val context: Context,
        private val items: List<MultiLevelItem>,
        private val listener: SelectionAdapter.OnItemClickListener?
) : CustomRecyclerAdapter<SelectionAdapter.MultiLevelItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiLevelItemViewHolder {
        // Rows are inflated with the context passed to the constructor, not the parent's context.
        return MultiLevelItemViewHolder.newInstance(context, parent)
    }

    override fun onBindViewHolder(holder: MultiLevelItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]

        holder.binding.titleTextView.text = item.name
        // The listener is set again on each bind, so a recycled row reports the item now at its
        // position. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener {
            listener?.onItemClicked(item)
        }
    }

    override fun getItemCount() = items.size

    /**
     * The position itself is the id, so the third row gets 2.
     */
    override fun getItemId(position: Int) = position.toLong()

    @Instrumented
    class MultiLevelItemViewHolder(val binding: ItemMultiLevelBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun newInstance(context: Context, parent: ViewGroup): MultiLevelItemViewHolder {
                // The parent supplies layout parameters, but attachToRoot is false because
                // RecyclerView attaches the row itself.
                val itemBinding = ItemMultiLevelBinding.inflate(LayoutInflater.from(context), parent, false)
                return MultiLevelItemViewHolder(itemBinding)
            }
        }
    }

    @Instrumented
    interface OnItemClickListener {
        fun onItemClicked(item: MultiLevelItem)
    }

}

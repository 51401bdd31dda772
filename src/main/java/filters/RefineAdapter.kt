package filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import refine.cell.ParameterClickListener

/**
 * The refine dialog's rows: each row's layout is its view type, and binding hands the row's view
 * to the row. The dialog adds and removes rows through [items] and notifies the changes itself.
 */
class RefineAdapter : RecyclerView.Adapter<RefineAdapter.RowViewHolder>() {

    val items: MutableList<ParameterClickListener> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        items[position].bindView(holder.itemView)
    }

    override fun getItemViewType(position: Int): Int = items[position].getLayoutRes()

    override fun getItemCount(): Int = items.size

    class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

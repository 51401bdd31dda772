/*
 * Shows favourite sellers in a RecyclerView, with each row inflated from the cell binding and
 * bound through a wrapped FavouriteSellerViewHolder. Rows are read from the adapter's own data
 * list, not from the list held by ListAdapter, so callers change contents through updateData.
 */
package nz.co.fenrevel.fenrevel.fragment.favourites

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.databinding.CellFavouriteSellerBinding
import nz.co.fenrevel.fenrevel.feature.viewprops.RecyclableViewHolder
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewPropsDiffCallback

@Instrumented
class FavouriteSellersAdapter(private var data: List<FavouriteSellerViewProps>) :
    ListAdapter<ViewProps, RecyclableViewHolder<ViewProps>>(ViewPropsDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclableViewHolder<ViewProps> {
        val binding =
            CellFavouriteSellerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The seller holder is wrapped and then cast to the ViewProps-typed holder so it matches
        // the adapter's generic holder type.
        @Suppress("UNCHECKED_CAST")
        return RecyclableViewHolder(FavouriteSellerViewHolder(binding)) as RecyclableViewHolder<ViewProps>
    }

    override fun onBindViewHolder(holder: RecyclableViewHolder<ViewProps>, position: Int) {
        val props = data[position]
        // The row index is written into the props before binding, so the bound props carry their
        // current position.
        props.position = position
        holder.bind(props)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateData(data: List<FavouriteSellerViewProps>) {
        this.data = data
        // Replacing the list redraws every row.
        notifyDataSetChanged()
    }
}

/*
 * Feeds favourite-search rows to a RecyclerView from its own list rather than from ListAdapter's
 * submitted list. Each bind writes the row index into the props, then hands them to a
 * FavouriteSearchViewHolder wrapped in RecyclableViewHolder. updateData swaps the list and redraws
 * every row.
 */
package nz.co.fenrevel.fenrevel.fragment.favourites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import nz.co.fenrevel.fenrevel.databinding.CellFavouriteSearchBinding
import nz.co.fenrevel.fenrevel.feature.viewprops.RecyclableViewHolder
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewPropsDiffCallback

class FavouriteSearchesAdapter(
    private var data: List<FavouriteSearchViewProps>
) : ListAdapter<ViewProps, RecyclableViewHolder<ViewProps>>(ViewPropsDiffCallback()) {

    val currentData: List<FavouriteSearchViewProps>
        get() = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclableViewHolder<ViewProps> {
        val binding = CellFavouriteSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        @Suppress("UNCHECKED_CAST")
        return RecyclableViewHolder(FavouriteSearchViewHolder(binding)) as RecyclableViewHolder<ViewProps>
    }

    override fun onBindViewHolder(holder: RecyclableViewHolder<ViewProps>, position: Int) {
        with(data[position]) {
            // The index is written into the shared props object so the holder can put it in the
            // row's tag.
            this.position = position
            holder.bind(this)
        }
    }

    override fun getItemCount() = data.size

    fun updateData(data: List<FavouriteSearchViewProps>) {
        this.data = data
        notifyDataSetChanged()
    }
}

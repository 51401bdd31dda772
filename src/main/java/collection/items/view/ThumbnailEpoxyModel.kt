/*
 * Epoxy model for one thumbnail item. When its view is set up, the holder wraps the thumbnail_item
 * view in a ThumbnailViewHolder. Each bind puts the model's image URL and click listener into
 * ThumbnailViewProps and passes them to that view holder.
 */
package collection.items.view

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.ThumbnailItemBinding

abstract class ThumbnailEpoxyModel : EpoxyModelWithHolder<ThumbnailEpoxyModel.ThumbnailHolder>() {

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun getDefaultLayout(): Int = R.layout.thumbnail_item

    /**
     * Both lateinit attributes must be set before bind runs, or reading them throws.
     */
    override fun bind(holder: ThumbnailHolder) {
        super.bind(holder)
        holder
            .viewHolder
            .bind(
                ThumbnailViewProps(imageUrl = imageUrl, onClickListener = onClickListener)
            )
    }

    class ThumbnailHolder : EpoxyHolder() {
        lateinit var viewHolder: ThumbnailViewHolder

        override fun bindView(itemView: View) {
            val binding = ThumbnailItemBinding.bind(itemView)
            viewHolder = ThumbnailViewHolder(binding)
        }
    }
}

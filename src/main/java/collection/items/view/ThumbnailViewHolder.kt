/*
 * Shows ThumbnailViewProps in a thumbnail_item binding. Glide loads the URL scaled to fit inside
 * the image view, with a placeholder while loading and an error image if loading fails, and the
 * root view takes the click listener.
 */
package collection.items.view

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.feature.search.databinding.ThumbnailItemBinding
import nz.co.fenrevel.fenrevel.ui.R as UiR
import nz.torvinex.R as ListingDetailsR

class ThumbnailViewHolder(
    private val binding: ThumbnailItemBinding
) : ViewHolder<ThumbnailViewProps> {

    override val containerView: View
        get() = root

    private val root = binding.root

    override fun bind(data: ThumbnailViewProps) {
        val (imageUrl, onClickListener) = data

        Glide.with(binding.thumbnailImageView)
            .load(imageUrl)
            .centerInside()
            .placeholder(UiR.drawable.monotone_kev)
            .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
            .error(ListingDetailsR.drawable.error_loading_image)
            .into(binding.thumbnailImageView)

        root.setOnClickListener(onClickListener)
    }
}

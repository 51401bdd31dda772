/*
 * Binds one thumbnail: Glide loads the URL scaled to fit inside the view, with a placeholder while
 * loading and an error drawable on failure. The root view gets the props' click listener,
 * replacing any listener from an earlier bind.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ThumbnailItemBinding
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class ThumbnailViewHolder(
    private val binding: ThumbnailItemBinding,
    override val containerView: View = binding.root
) : ViewHolder<ThumbnailViewProps> {
    override fun bind(data: ThumbnailViewProps) {
        val imageUrl = data.imageUrl
        val onClick = data.onClickListener

        Glide.with(binding.thumbnailImageView)
            .load(imageUrl)
            .centerInside()
            .placeholder(R.drawable.monotone_kev)
            .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
            .error(R.drawable.error_loading_image)
            .into(binding.thumbnailImageView)

        containerView.setOnClickListener(onClick)
    }
}

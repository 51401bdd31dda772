/*
 * Binds a store collection item: an optional circular header image, the title and subtitle, and a
 * row of thumbnails matched to the ImageView children of the thumbnails layout. Glide loads every
 * image, with drawables shown while loading and on failure, and taps on the card go to the props'
 * listener.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.StoresCollectionItemBinding
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class StoresCollectionItemViewHolder(
    private val binding: StoresCollectionItemBinding,
    override val containerView: View = binding.root
) : ViewHolder<StoresCollectionItemViewProps> {
    override fun bind(data: StoresCollectionItemViewProps) {
        with(binding.contentLayout) {
            val collectionItem = data.collectionItem
            val onClick = data.onClick

            // With no header URL the view is hidden, not left showing an earlier item's image.
            // Otherwise it is made visible again, because an earlier bind may have hidden it.
            if (collectionItem.headerImage == null) {
                headerImageView.isVisible = false
            } else {
                headerImageView.isVisible = true

                Glide.with(headerImageView)
                    .load(collectionItem.headerImage)
                    .circleCrop()
                    .placeholder(R.drawable.anonymous_avatar)
                    .error(R.drawable.anonymous_avatar)
                    .into(headerImageView)
            }

            titleTextView.text = collectionItem.title
            subtitleTextView.text = collectionItem.subtitle

            val imageViews = binding.thumbnailsLinearLayout.children.filterIsInstance<ImageView>()
            // A null image list is treated as empty, so every thumbnail view is cleared below.
            val images = collectionItem.images?.asSequence() ?: emptySequence()
            // Views left without a URL are cleared, because a recycled holder may still show old images.
            imageViews.drop(images.count()).forEach { Glide.with(it).clear(it) }
            // zip stops at the shorter side. With 4 image views and 2 URLs, the first 2 views load
            // and the last 2 were cleared above. With 6 URLs, only the first 4 are shown.
            for ((imageView, url) in imageViews.zip(images)) {
                Glide.with(imageView)
                    .load(url)
                    .centerInside()
                    .placeholder(R.drawable.monotone_kev)
                    .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
                    .error(R.drawable.error_loading_image)
                    .into(imageView)
            }

            containerView.setOnClickListener(onClick)
        }
    }
}

/*
 * Binds a promo collection item into a card: Glide loads the header image center-cropped, with a
 * wide error drawable on failure, the title and subtitle texts are set, and the whole card passes
 * taps to the props' listener. Every bind overwrites all of these, so a recycled holder keeps
 * nothing from its earlier item.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.PromosCollectionItemBinding
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class PromosCollectionItemViewHolder(
    private val binding: PromosCollectionItemBinding,
    override val containerView: View = binding.root
) : ViewHolder<PromosCollectionItemViewProps> {
    override fun bind(data: PromosCollectionItemViewProps) {
        with(binding.contentLayout) {
            val collectionItem = data.collectionItem
            val onClick = data.onClick

            Glide.with(headerImageView.context)
                .load(collectionItem.headerImage)
                .error(R.drawable.error_loading_image_wide)
                .centerCrop()
                .into(headerImageView)

            titleTextView.text = collectionItem.title
            subtitleTextView.text = collectionItem.subtitle

            // Hidden when the subtitle is null, empty or only whitespace, so a blank line takes no
            // space.
            subtitleTextView.isVisible = !collectionItem.subtitle.isNullOrBlank()

            containerView.setOnClickListener(onClick)
        }
    }
}

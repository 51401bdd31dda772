/*
 * Binds a listing collection item into a wide card: location, header image, title, current and
 * previous prices, and an optional price description. The header URL is rewritten to ask for a
 * size that matches the header view before Glide loads it center-cropped. Taps on the card go to
 * the props' listener.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.WideListingsCollectionItemBinding
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class WideListingsCollectionItemViewHolder(
    private val binding: WideListingsCollectionItemBinding,
    override val containerView: View = binding.root
) : ViewHolder<WideListingsCollectionItemViewProps> {
    override fun bind(data: WideListingsCollectionItemViewProps) {
        with(binding) {
            val collectionItem = data.collectionItem
            val onClick = data.onClick

            locationTextView.text = collectionItem.location
            // Hidden only when null; an empty string still leaves the view visible.
            locationTextView.isVisible = collectionItem.location != null

            // Request the image at the header's pixel size instead of the thumbnail size
            val headerImageSize = headerImageView.resources.getDimensionPixelSize(R.dimen.wide_listings_collection_item_header_image_size)
            // Every "thumb" in the URL is replaced by the string PhotoSizeUtil returns for a
            // square of that pixel size. A URL without "thumb" loads unchanged.
            val sizedImageUrl = PhotoSizeUtil.getSizeForWidthHeight(headerImageSize, headerImageSize).run {
                collectionItem.headerImage.replace("thumb", this)
            }

            Glide.with(headerImageView.context)
                .load(sizedImageUrl)
                .centerCrop()
                .placeholder(R.drawable.anonymous_avatar)
                .error(R.drawable.anonymous_avatar)
                .into(headerImageView)

            titleTextView.text = collectionItem.title
            nowPriceTextView.text = collectionItem.nowPrice
            wasPriceTextView.text = collectionItem.wasPrice
            // OR-ing adds strike-through and keeps the other paint flags, and repeating it on
            // later binds changes nothing.
            wasPriceTextView.paintFlags = wasPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            priceDescriptionTextView.text = collectionItem.priceDescription
            // As with location, only null hides the description.
            priceDescriptionTextView.isVisible = collectionItem.priceDescription != null

            containerView.setOnClickListener(onClick)
        }
    }
}

/*
 * Binds one listings collection item card: a sized header image, an optional ribbon, the title and
 * the now and was prices, then makes the whole card clickable. The props are destructured into
 * item and listener. The header URL is rewritten to a size taken from a dimension resource. The
 * ribbon shows only when both its text and a parsable tint exist.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ListingsCollectionItemBinding
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class ListingsCollectionItemViewHolder(
    private val binding: ListingsCollectionItemBinding,
    override val containerView: View = binding.root
) : ViewHolder<ListingsCollectionItemViewProps> {

    override fun bind(data: ListingsCollectionItemViewProps) = with(binding) {
        val (collectionItem, onClick) = data

        // Header image
        val headerImageSize = headerImageView
            .resources
            .getDimensionPixelSize(R.dimen.listings_collection_item_header_image_size)

        // The size is square because width and height come from the same dimension. The result
        // replaces every "thumb" in the header image URL.
        val headerImageSizeParams = PhotoSizeUtil.getSizeForWidthHeight(
            headerImageSize, headerImageSize
        )

        Glide.with(headerImageView.context)
            .load(collectionItem.headerImage.replace("thumb", headerImageSizeParams))
            .centerCrop()
            .placeholder(R.drawable.anonymous_avatar)
            .error(R.drawable.anonymous_avatar)
            .into(headerImageView)

        // A malformed tint makes Color.parseColor throw; runCatching yields null, which hides the
        // ribbon.
        val ribbonColor = collectionItem.ribbonTint?.let { runCatching { Color.parseColor(it) }.getOrNull() }

        // Ribbon
        if (collectionItem.ribbonText != null && ribbonColor != null) {
            ribbonTextView.text = collectionItem.ribbonText
            ribbonTextView.setBackgroundColor(ribbonColor)
            ribbonTextView.isVisible = true
            ribbonTipImageView.isVisible = true

            ribbonTipImageView.setColorFilter(ribbonColor, PorterDuff.Mode.SRC_IN)
        } else {
            ribbonTextView.isVisible = false
            ribbonTipImageView.isVisible = false
        }

        // Title
        titleTextView.text = collectionItem.title

        // Price
        nowPriceTextView.text = collectionItem.nowPrice
        wasPriceTextView.text = collectionItem.wasPrice
        // OR-ing the strike-through flag keeps the other paint flags, and setting it again on a
        // rebind has no further effect.
        wasPriceTextView.paintFlags = wasPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        containerView.setOnClickListener(onClick)
    }
}

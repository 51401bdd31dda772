/*
 * Fills a wide listings collection item from WideListingsCollectionItemViewProps: location,
 * resized header image, title, current price, struck-through former price, price description and a
 * click listener on the root view. The location and price description views are set to GONE when
 * their value is null, so they take no space.
 */
package collection.items.view

import android.graphics.Paint
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.bumptech.glide.Glide
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.WideListingsCollectionItemBinding
import nz.co.fenrevel.fenrevel.ui.R as UiR

class WideListingsViewHolder(
    private val binding: WideListingsCollectionItemBinding
) : ViewHolder<WideListingsCollectionItemViewProps> {

    override val containerView: View
        get() = root

    private val root = binding.root

    override fun bind(data: WideListingsCollectionItemViewProps) {

        val (collectionItem, clickListener) = data

        // Location
        binding.locationTextView.text = collectionItem.location
        binding.locationTextView.visibility =
            if (collectionItem.location == null) GONE else VISIBLE

        // Header image
        val imageEdgeSize =
            binding.headerImageView.resources.getDimensionPixelSize(R.dimen.wide_listings_collection_item_header_image_size)
        // Kotlin's replace swaps every "thumb" substring for the size token PhotoSizeUtil gives
        // for a square as wide as the header dimension; the !! throws if no token is returned.
        val resizedImgUrl = collectionItem.headerImage.replace(
            "thumb",
            PhotoSizeUtil.getSizeForWidthHeight(imageEdgeSize, imageEdgeSize)!!
        )

        // The same avatar drawable is both placeholder and error image, so a failed load looks the
        // same as one still loading.
        val placeholderId = UiR.drawable.anonymous_avatar
        Glide.with(binding.headerImageView.context)
            .load(resizedImgUrl)
            .centerCrop()
            .placeholder(placeholderId)
            .error(placeholderId)
            .into(binding.headerImageView)

        // Title
        binding.titleTextView.text = collectionItem.title

        // Prices
        binding.nowPriceTextView.text = collectionItem.nowPrice
        binding.wasPriceTextView.text = collectionItem.wasPrice
        // OR-ing the strike-through flag into the current paint flags keeps any other flags
        // already set on this text view.
        binding.wasPriceTextView.paintFlags = binding.wasPriceTextView.paintFlags or
            Paint.STRIKE_THRU_TEXT_FLAG
        binding.priceDescriptionTextView.text = collectionItem.priceDescription
        binding.priceDescriptionTextView.visibility =
            if (collectionItem.priceDescription == null) GONE else VISIBLE

        // Listener
        root.setOnClickListener(clickListener)
    }
}

/*
 * Fills the purchase screen header from a BuyingHeaderViewState with the listing photo, title,
 * variant text and buy-now price. The photo view is shown only when a category is known. If there
 * is also a URL, Glide loads the image with category-based placeholder and error images. Otherwise
 * the category's small placeholder drawable is set directly. Text views are filled afterwards, and
 * this does not depend on the photo branch.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view

import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import nz.co.fenrevel.fenrevel.util.glide.GlidePlaceholderSize
import nz.co.fenrevel.fenrevel.util.glide.errorForCategory
import nz.co.fenrevel.fenrevel.util.glide.glidePlaceholderForCategory
import nz.co.fenrevel.fenrevel.util.glide.placeholderForCategory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellLdpPurchaseHeaderBinding
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingHeaderViewState

class BuyingHeaderViewHolder(
    private val binding: CellLdpPurchaseHeaderBinding
) {
    fun bind(data: BuyingHeaderViewState) {

        // The placeholder and error images are picked by category, so without a category no image
        // can be chosen.
        if (!data.category.isNullOrEmpty()) {
            if (!data.photoUrl.isNullOrEmpty()) {
                binding.listingPhotoImageview.isVisible = true
                // The error image uses both the category and the URL, and
                // R.drawable.error_loading_image is passed to it as well.
                Glide.with(binding.root.context)
                    .load(data.photoUrl)
                    .placeholderForCategory(
                        data.category,
                        GlidePlaceholderSize.SMALL,
                        resources = binding.root.resources
                    )
                    .errorForCategory(
                        data.category,
                        data.photoUrl,
                        GlidePlaceholderSize.SMALL,
                        R.drawable.error_loading_image
                    )
                    .into(binding.listingPhotoImageview)
            } else {
                // With a category but no URL, the small placeholder resource is set as a static
                // image without a Glide request.
                binding.listingPhotoImageview.isVisible = true
                binding.listingPhotoImageview.setImageResource(
                    glidePlaceholderForCategory(data.category, GlidePlaceholderSize.SMALL)
                )
            }
        } else {
            // With no category, the image view is hidden entirely.
            binding.listingPhotoImageview.isVisible = false
        }

        binding.apply {
            listingTitleTextview.text = data.title
            val hasVariantInfo = !data.variantInfo.isNullOrEmpty()
            // Visibility uses isNullOrEmpty, so an empty string hides the view even though it is
            // still assigned as text on the next line.
            variantInformationTextview.isVisible = hasVariantInfo
            data.variantInfo?.let { variantInformationTextview.text = it }
            // This block only ever sets the price views to visible; a null price leaves their
            // visibility unchanged.
            data.buyNowPrice?.let { price ->
                buyNowPriceLabelTextview.isVisible = true
                buyNowPriceTextview.isVisible = true
                buyNowPriceTextview.text = price
            }
        }
    }
}

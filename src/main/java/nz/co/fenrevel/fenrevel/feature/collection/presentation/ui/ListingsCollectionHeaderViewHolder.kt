/*
 * Binds a listings collection's header: the banner image through Glide, an optional colored ribbon
 * and the description. The ribbon, its tip and the bottom line appear only when the collection has
 * ribbon text and a tint that parses as a color.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import nz.co.fenrevel.fenrevel.databinding.ListingsCollectionHeaderBinding
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class ListingsCollectionHeaderViewHolder(
    private val binding: ListingsCollectionHeaderBinding,
    override val containerView: View = binding.root
) : ViewHolder<ListingCollectionHeaderViewProps> {

    override fun bind(
        data: ListingCollectionHeaderViewProps
    ) = with(binding) {
        with(data.collection) {
            // Header image
            Glide.with(bannerImageView)
                .load(bannerImage)
                .centerCrop()
                .into(bannerImageView)

            // Color.parseColor throws on strings such as "notacolor"; runCatching turns that into
            // null, which hides the ribbon instead of crashing.
            val ribbonColor = ribbonTint?.let { runCatching { Color.parseColor(it) }.getOrNull() }

            // Ribbon
            if (ribbonText != null && ribbonColor != null) {
                ribbonTextView.text = ribbonText
                ribbonTextView.setBackgroundColor(ribbonColor)
                ribbonTextView.isVisible = true

                ribbonTipImageView.setColorFilter(ribbonColor, PorterDuff.Mode.SRC_IN)
                ribbonTipImageView.isVisible = true

                bottomLineView.setBackgroundColor(ribbonColor)
                bottomLineView.isVisible = true
            } else {
                ribbonTextView.isVisible = false
                ribbonTipImageView.isVisible = false
                bottomLineView.isVisible = false
            }

            // Description
            descriptionTextView.text = description
        }
    }
}

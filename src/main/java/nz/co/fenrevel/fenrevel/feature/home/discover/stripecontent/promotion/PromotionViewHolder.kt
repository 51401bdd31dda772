/*
 * Binds one promotion card by loading its image with Glide, setting its title and attaching a
 * click listener. The click first tracks an analytics event with the stripe, card index and
 * promotion title, then calls the click callback. The clear method undoes the image load and the
 * listener when the adapter recycles the view.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.promotion

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.databinding.HomePromotionStripeContentBinding
import nz.co.fenrevel.wrapper.model.HomeFeedPromotion

class PromotionViewHolder(
    private val binding: HomePromotionStripeContentBinding,
    private val analytics: Analytics,
) : RecyclerView.ViewHolder(binding.root) {

    fun update(
        stripe: PromotionStripeContent,
        cardIndex: Int,
        promotion: HomeFeedPromotion,
        onPromotionClicked: (promotion: HomeFeedPromotion) -> Unit,
    ) {
        // The placeholder is shown while the image loads, and the error drawable is shown if the
        // load fails. Centre-crop fills the image view.
        Glide.with(binding.root.context)
            .load(promotion.imageUrl)
            .placeholder(R.drawable.monotone_kev_wide)
            .error(R.drawable.error_loading_image_wide)
            .centerCrop()
            .into(binding.promotionImageView)

        binding.promotionTextView.setText(promotion.title)

        // Tracking happens before onPromotionClicked, so the event is recorded even if the
        // callback navigates away.
        binding.root.setOnClickListener {
            analytics.track(
                Event.Home.OpenItem(
                    stripeContent = stripe,
                    cardDisplayIndex = cardIndex,
                    promotionName = promotion.title,
                ),
            )
            onPromotionClicked(promotion)
        }
    }

    /**
     * This clears the Glide request through the application context rather than the view's
     * context.
     */
    fun clear(appContext: Context) {
        Glide.with(appContext).clear(binding.promotionImageView)
        binding.root.setOnClickListener(null)
    }
}

/*
 * Shows an onboarding banner in the search results, filling its title, subtitle, image and
 * optional click description for either the shipping banner or the local search banner. bind looks
 * up the card's views each time it is called, picks the text by comparing the given model with
 * those two banner values, and then wires the card click and close button to the listeners passed
 * in. The holder gives itself zero insets in both list and grid layouts through
 * StaggeredLayoutInsetProvider.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.graphics.Rect
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelLocalSearchBanner
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelShippingBanner
import nz.co.fenrevel.fenrevel.component.listingcards.StaggeredLayoutInsetProvider
import nz.co.fenrevel.search.api.model.SearchResultModelOnBoardingBanner
import nz.co.fenrevel.fenrevel.R

class OnboardingBannerViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView),
    StaggeredLayoutInsetProvider {

    /**
     * An empty Rect gives the banner no extra inset, and the grid inset reuses the same value.
     */
    override fun itemInset(): Rect {
        return Rect(0, 0, 0, 0)
    }

    override fun gridItemInset(): Rect {
        return itemInset()
    }

    /**
     * Any other banner model leaves the views as they were, but it still gets the click and
     * dismiss listeners.
     */
    fun bind(
        cardType: SearchResultModelOnBoardingBanner,
        onClick: View.OnClickListener,
        onDismiss: View.OnClickListener
    ) {

        val context = containerView.context

        val bannerTitle: TextView = containerView.findViewById(R.id.bannerTitle)
        val bannerSubtitle: TextView = containerView.findViewById(R.id.bannerSubtitle)
        // Typed nullable because the layout may not contain this view; the shipping branch only
        // touches it when it is present.
        val bannerClickDescription: TextView? = containerView.findViewById(R.id.bannerClickDescription)
        val bannerImageView: ImageView = containerView.findViewById(R.id.bannerImageView)
        val bannerCardView: MaterialCardView = containerView.findViewById(R.id.bannerCardView)
        val bannerCloseButton: ImageButton = containerView.findViewById(R.id.bannerCloseButton)

        if (cardType == SearchResultModelShippingBanner) {
            bannerTitle.text = context.getString(R.string.shipping_onboarding_title)
            bannerSubtitle.text = context.getString(R.string.shipping_onboarding_subtitle)
            bannerClickDescription?.apply {
                this.visibility = View.VISIBLE
                this.text = (context.getString(R.string.shipping_onboaring_click_description))
            }
            bannerImageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_shipping_onboarding
                )
            )
        } else if (cardType == SearchResultModelLocalSearchBanner) {
            // Hidden for local search so a reused holder does not keep the shipping banner's
            // description.
            bannerClickDescription!!.visibility = View.GONE
            bannerTitle.text = context.getString(R.string.find_listings_near_you)
            bannerSubtitle.text =
                context.getString(R.string.browse_listings_available_for_pick_up_near_your_location)
            bannerImageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_local_search
                )
            )
        }

        // The whole card takes the click, and only the close button triggers dismissal.
        bannerCardView.setOnClickListener(onClick)
        bannerCloseButton.setOnClickListener(onDismiss)
    }

}

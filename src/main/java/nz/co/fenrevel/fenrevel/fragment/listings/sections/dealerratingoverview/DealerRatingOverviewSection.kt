/*
 * Shows a dealer rating summary on a listing detail screen, with a loading shimmer and a tap that
 * opens the dealer reviews screen. It is built only through newInstance, which binds the given
 * view. Construction injects dependencies, creates a DealerRatingOverviewPresenter, binds this
 * section as its view and asks it to update for the listing's dealership and id. The presenter can
 * then call back through showLoading, hideLoading, showRating and hide, which switch the
 * visibility of the shimmer, the content and the root.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerratingoverview

import android.app.Activity
import android.content.Context
import android.view.View
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.fenrevel.util.PremiumBranding
import nz.co.fenrevel.extensions.listing.motors.hasPremiumLdp
import nz.co.fenrevel.listingrepository.data.AdditionalInfo.EmptyAdditionalInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.MotorsDealerRatingLayoutRootBinding
import nz.co.fenrevel.fenrevel.feature.dealerreviews.DealerReviewsFragment
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerratingoverview.DealerRatingOverviewPresenter.DealerRatingOverviewView
import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.wrapper.model.Listing
import java.util.Locale

class DealerRatingOverviewSection private constructor(
    private var binding: MotorsDealerRatingLayoutRootBinding,
    listing: Listing,
    motorsListingDataSource: MotorsListingDataSource
) : ListingDetailViewHolder<EmptyAdditionalInfo>(binding.root), DealerRatingOverviewView {
    init {
        // Injection runs before the presenter is created, so injected members are in place before
        // the presenter can call back into this section.
        DaggerInjectionUtil.getApplicationComponent(binding.root.context)
            .inject(this)
        val presenter = DealerRatingOverviewPresenter(motorsListingDataSource)
        presenter.bindView(this)
        presenter.updateView(listing.dealership, listing.listingId)
    }

    override fun updateView(context: Context, listing: Listing, additionalInfo: EmptyAdditionalInfo?) { }

    override fun showRating(dealerRatingOverview: DealerRatingOverviewModel, dealership: Dealership, listingId: String) {
        binding.root.visibility = View.VISIBLE
        binding.apply {
            dealerRatingsOverviewTitleTextView.text =
                root.resources.getString(R.string.motors_dealer_rating_overview_section_title_specify_dealer, dealerRatingOverview.dealershipName)
            with(binding.dealerRatingOverview) {
                val context = this.root.context
                // Locale.ROOT keeps a dot as the decimal separator on every device, so a score of
                // 4.5 shows as "4.50" and 4.567 shows as "4.57".
                dealerRatingsOverviewOverAllScoreTextView.text = String.format(Locale.ROOT, "%.2f", dealerRatingOverview.overallScore)
                // The rating view takes normalisedScore rather than the raw overallScore shown
                // above, along with 5 and a fixed colour resource.
                dealerRatingsOverviewRatingView.updateRating(dealerRatingOverview.normalisedScore(), 5, R.color.hokey_pokey_500)
                dealerRatingsOverviewReviewCountTextView.text = context.getString(R.string.motors_dealer_rating_overview_review_count, dealerRatingOverview.numberOfRatings.toString())

                root.setOnClickListener {
                    // The click casts the view's context to Activity, so the layout must use an
                    // Activity context or a tap throws ClassCastException. The listing id, the
                    // rating model and the optional premium branding are passed on to the reviews
                    // screen.
                    DealerReviewsFragment.start(context as Activity,
                        listingId,
                        dealerRatingOverview,
                        dealership.premiumBranding()
                    )
                }
            }
        }
    }

    // Branding is only passed on for premium dealers that have a logo
    private fun Dealership.premiumBranding(): PremiumBranding? = takeIf { dealership ->
        dealership.hasPremiumLdp() && dealership.logo != null
    }?.let {
        // This runs only after the takeIf check, so logo is non-null here. The background colour
        // is null when the dealer has no showroom, and white is always passed as the third value.
        PremiumBranding(
            it.logo!!,
            it.showroom?.backgroundColour,
            R.color.white
        )
    }

    override fun hide() {
        // Both the outer root and the inner content layout are collapsed, so the section takes no
        // space in the listing.
        binding.root.visibility = View.GONE
        binding.dealerRatingOverviewLayoutRoot.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.apply {
            dealerRatingOverviewShimmerLayout.visibility = View.GONE
            // The shimmer placeholder is swapped out for the real content.
            dealerRatingOverviewLayoutRoot.visibility = View.VISIBLE
        }
    }

    override fun showLoading() {
        binding.apply {
            // A new ShimmerGroup is made on each call and attached to the shimmer layout. The
            // content is set INVISIBLE rather than GONE, so it keeps its size while the shimmer
            // shows.
            val shimmerGroup: ShimmerGroup = ShimmerGroup()
            dealerRatingOverviewShimmerLayout.visibility = View.VISIBLE
            dealerRatingOverviewShimmerLayout.shimmerGroup = shimmerGroup
            dealerRatingOverviewLayoutRoot.visibility = View.INVISIBLE
        }
    }

    companion object {
        fun newInstance(view: View, listing: Listing, motorsListingDataSource: MotorsListingDataSource): DealerRatingOverviewSection {
            // Binds an already inflated view. The constructor is private, so every section is
            // created here.
            val binding = MotorsDealerRatingLayoutRootBinding.bind(view)
            return DealerRatingOverviewSection(
                binding,
                listing,
                motorsListingDataSource
            )
        }
    }
}

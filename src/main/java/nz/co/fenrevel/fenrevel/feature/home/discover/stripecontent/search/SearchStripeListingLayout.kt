/*
 * Shows one listing card in a search stripe, switching between a shimmer skeleton and the
 * filled-in details, and keeps a fold-style watchlist control in step with a repository.
 * showListing fills every field and the image through updateContent, then subscribes to the
 * repository's LiveData for that listing. updateListing keeps the current subscription when the ID
 * is unchanged and only writes the new watchlist flag to the repository. State shared across calls
 * is the last subscribed listing ID, the current LiveData with its single observer, and a flag
 * that turns off the fold animation for the first emission after each subscription. The observer
 * is bound to the current fragment's view lifecycle, which is found through the context.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.shape.ShapeAppearanceModel
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import javax.inject.Inject
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.common.util.AppConfiguration
import nz.co.fenrevel.common.util.MaterialCardViewExtensions
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.glide.util.GlidePlaceholderSize
import nz.co.fenrevel.glide.util.errorForCategory
import nz.co.fenrevel.glide.util.placeholderForCategory
import nz.co.fenrevel.fenrevel.util.glide.animation.sizeAdjustingCrossFade
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.databinding.HomeSearchStripeListingBinding
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.fenrevel.util.colorStateListDefaultColor
import nz.co.fenrevel.fenrevel.util.appendVectorDrawable
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.network.util.isDataSaverEnabled
import nz.norbenex.WatchlistFoldWhiteBackground

@Instrumented
open class SearchStripeListingLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var logger: Logger

    /**
     * ID of the listing whose watchlist LiveData is currently observed; updateListing compares
     * against it to choose between a repository update and a new subscription.
     */
    private var previousListingId: String? = null
    /**
     * Kept so that its observer can be removed before another listing is subscribed, which stops
     * the old listing's changes from reaching this card.
     */
    private var watchlistLiveData: LiveData<Boolean>? = null
    @Inject
    lateinit var watchlistRepository: WatchlistRepository
    /**
     * A single observer instance is reused across subscriptions, so removeObserver can find it by
     * identity.
     */
    private val watchlistObserver = WatchlistObserver()
    /**
     * True from a subscription until its first emission; updateWatchlistStatus reads it so that a
     * freshly bound card shows its state without animating.
     */
    private var initialWatchlistState = true

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
     */
    private val binding: HomeSearchStripeListingBinding = HomeSearchStripeListingBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The cast requires the application to be FenreVelApp, and both lateinit fields throw if they
     * are read before this injection runs.
     */
    init {
        (context.applicationContext as FenreVelApp).component.inject(this)
    }

    /**
     * Reverses showShimmer by showing the details, restoring the card's cut shape and hiding the
     * skeleton; the adapter calls it both on bind and on recycle.
     */
    fun hideShimmer() {
        binding.detailsContainerLinearLayout.visibility = VISIBLE
        with(MaterialCardViewExtensions) {
            binding.homeSearchStripeCard.cutCard()
        }
        binding.skeletonLayout.skeletonShimmerLayout.visibility = GONE
    }

    /**
     * The details are made INVISIBLE rather than GONE, so they keep their space and the card keeps
     * its size under the skeleton; the shape reset here is what hideShimmer's cutCard restores.
     */
    fun showShimmer(shimmerGroup: ShimmerGroup) {
        binding.detailsContainerLinearLayout.visibility = INVISIBLE
        binding.homeSearchStripeCard.shapeAppearanceModel = ShapeAppearanceModel()
        binding.skeletonLayout.skeletonShimmerLayout.shimmerGroup = shimmerGroup
        binding.skeletonLayout.skeletonShimmerLayout.visibility = VISIBLE
    }

    /**
     * Always subscribes again, even when the ID matches previousListingId, so a full bind resets
     * the fold without animation.
     */
    fun showListing(listing: SearchStripeContent.SearchStripeListing) {
        updateContent(listing)
        observeWatchlistState(listing)
        previousListingId = listing.listingId
    }

    /**
     * Exposed so the adapter can attach click listeners; updateContent also sets its content
     * description.
     */
    val watchlistButton: View
        get() = binding.watchlistFoldView

    /**
     * For example, a same-ID update where isOnWatchList is now true writes true to the repository,
     * and the existing observer then animates the fold if its first emission has already arrived.
     */
    fun updateListing(updatedListing: SearchStripeContent.SearchStripeListing) {
        updateContent(updatedListing)

        // Update watchlist state if the ID has not changed.
        if (updatedListing.listingId == previousListingId) {
            watchlistRepository.updateWatchlistState(
                updatedListing.listingId, updatedListing.isOnWatchList
            )
        } else {
            observeWatchlistState(updatedListing)
            previousListingId = updatedListing.listingId
        }
    }

    private fun updateContent(listing: SearchStripeContent.SearchStripeListing) {
        setImage(listing)

        binding.titleTextView.text = listing.title

        val timeRemainingTextView = binding.timeRemainingTextView
        // closingColor is a colour resource ID and is resolved through ContextCompat against the
        // view's context.
        timeRemainingTextView.isVisible = !StringUtil.isEmpty(listing.closingText)
        listing.closingColor?.let { closingColor ->
            timeRemainingTextView.setTextColor(
                ContextCompat.getColor(
                    timeRemainingTextView.context,
                    closingColor
                )
            )
        }
        timeRemainingTextView.text = listing.closingText

        binding.essentialTextView.isVisible = listing.isEssentialListing

        binding.locationTextView.text = listing.location

        binding.priceTextView.text = listing.priceTextViewText

        binding.buyNowTextView.apply {
            // Precedence is a buy-now string resource first, then a bedroom and bathroom line if
            // either count is positive; otherwise the view is INVISIBLE and keeps its space.
            listing.buyNowTextViewTextId?.let { buyNowText ->
                text = context.getString(buyNowText)
                isGone = false
            } ?: run {
                if (listing.bathrooms > 0 || listing.bedrooms > 0) {
                    text = getBedroomsAndBathroomsSpannable(
                        listing.bedrooms,
                        listing.bathrooms
                    )
                    isGone = false
                } else {
                    isInvisible = true
                }
            }
        }

        binding.wasPriceTextView.apply {
            text = listing.wasPrice
            if (!StringUtil.isEmpty(listing.wasPrice)) {
                isVisible = true
                // The strike-through flag is ORed in, so the paint flags already set are kept.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                isVisible = false
            }
        }

        binding.salesTextView.apply {
            val percentageOff = listing.percentageOff
            // A null, zero or negative percentage hides the label; 20 is formatted into
            // R.string.sale_save.
            if (percentageOff != null && percentageOff > 0) {
                isVisible = true
                text = context.getString(R.string.sale_save, percentageOff)
            } else {
                isVisible = false
            }
        }

        binding.textViewExclGST.apply {
            setText(R.string.excl_gst)
            isVisible = listing.priceType == Listing.PriceType.ExclGST
        }

        // Describes the action a tap will take: remove when the listing is already watched, add
        // otherwise.
        watchlistButton.contentDescription = resources.getString(
            if (listing.isOnWatchList) R.string.listing_remove_from_watchlist
            else R.string.listing_add_to_watchlist
        )
    }

    /**
     * A count of zero is converted to null.
     */
    private fun getDisplayedRoomCount(rooms: Int): String? {
        // Null tells getBedroomsAndBathroomsSpannable to leave out that icon, its count and the
        // gap.
        if (rooms == 0) {
            return null
        }
        return rooms.toString()
    }

    /**
     * Trace: bedrooms 3 and bathrooms 2 give the bedroom icon, " 3", four spaces, the bathroom
     * icon and " 2"; bedrooms 3 and bathrooms 0 give only the bedroom icon and " 3".
     */
    private fun getBedroomsAndBathroomsSpannable(
        bedrooms: Int,
        bathrooms: Int
    ): Spannable {
        val bedroomsDisplayText = getDisplayedRoomCount(bedrooms)
        val bathroomsDisplayText = getDisplayedRoomCount(bathrooms)

        // Both icons are tinted with the default colour of the primary text colour attribute.
        val color = context.colorStateListDefaultColor(android.R.attr.textColorPrimary)

        val builder = SpannableStringBuilder().apply {
            if (bedroomsDisplayText != null) {
                appendVectorDrawable(
                    resources,
                    R.drawable.bedroom_16,
                    context.getString(R.string.bedrooms),
                    color
                )
                append(" ")
                append(bedroomsDisplayText)
                // The four-space gap is added only when a bathroom section follows.
                if (bathroomsDisplayText != null) {
                    append("    ")
                }
            }
            if (bathroomsDisplayText != null) {
                appendVectorDrawable(
                    resources,
                    R.drawable.bathroom_16,
                    context.getString(R.string.bathrooms),
                    color
                )
                append(" ")
                append(bathroomsDisplayText)
            }
        }
        return builder
    }

    /**
     * Steps: first set the fold from the listing's own flag without animation, then build the
     * entry, reset the flag, drop the old observer and observe the new LiveData. If no lifecycle
     * owner is found, the fold keeps the listing's value and no later changes arrive.
     */
    private fun observeWatchlistState(listing: SearchStripeContent.SearchStripeListing) {
        binding.watchlistFoldView.foldWatchList(
            watchListState = listing.isOnWatchList,
            animateFold = false
        )
        val watchlistEntry =
            WatchlistEntry(
                listing.listingId,
                listing.isOnWatchList,
                listing.asAt ?: Date()
            )

        initialWatchlistState = true
        // Must run before watchlistLiveData is reassigned, or the old LiveData could no longer be
        // reached to remove the observer.
        watchlistLiveData?.removeObserver(watchlistObserver)
        watchlistLiveData = watchlistRepository.isListingOnWatchlist(watchlistEntry)
        getLifecycleOwner(context)?.let { lifecycleOwner ->
            watchlistLiveData?.observe(lifecycleOwner, watchlistObserver)
        }
    }

    @Suppress("ReturnCount")
    private fun getLifecycleOwner(context: Context): LifecycleOwner? {
        // The FragmentNavigationInterface check comes first because an Activity is also a
        // ContextWrapper; for other wrappers, only one level of base context is checked.
        val fragment = when {
            context is FragmentNavigationInterface -> {
                context.currentFragment
            }
            context is ContextWrapper -> {
                // Check the wrapped base context
                val baseContext = context.baseContext ?: context
                (baseContext as? FragmentNavigationInterface)?.currentFragment
            }
            else -> {
                null
            }
        }

        // Fragment.viewLifecycleOwner throws while the fragment has no view, so that case is
        // logged and null is returned; observers bound to it are dropped when the view is
        // destroyed.
        if (fragment?.view == null) {
            logger.logException(
                Log.ERROR,
                "SearchStripeListingLayout",
                IllegalStateException("viewLifecycleOwner is null, context=$context")
            )
            return null
        }

        return fragment.viewLifecycleOwner
    }

    /**
     * Update UI based on watchlist state.
     */
    private fun updateWatchlistStatus(onWatchlist: Boolean) {
        binding.watchlistFoldView.foldWatchList(
            watchListState = onWatchlist,
            animateFold = !initialWatchlistState
        )
        initialWatchlistState = false
    }

    private fun setImage(listing: SearchStripeContent.SearchStripeListing) {
        // The image size depends on whether data saver is on, and it replaces the case-sensitive
        // "thumb" segment of the picture URL.
        val wideImageSize = AppConfiguration.getAppropriateSearchCardSize(
            context,
            isDataSaverEnabled(context)
        )
        val pictureSrc = listing.pictureHref?.replace("thumb", wideImageSize, false)
        Glide.with(context)
            .load(pictureSrc)
            .placeholderForCategory(
                listing.category,
                glidePlaceholderSize = GlidePlaceholderSize.SMALL,
                resources = context.resources
            )
            .errorForCategory(
                category = listing.category,
                url = pictureSrc,
                glidePlaceholderSize = GlidePlaceholderSize.SMALL,
                errorResource = R.drawable.error_loading_image_wide
            )
            .transition(sizeAdjustingCrossFade())
            .centerCrop()
            .into(binding.listingImageImageView)
    }

    /**
     * Called from the adapter's onViewRecycled to cancel any pending load and release the image.
     */
    fun clearImage() {
        Glide.with(context.applicationContext).clear(binding.listingImageImageView)
    }

    open fun getLayoutRes(): Int {
        return R.layout.home_search_stripe_listing
    }

    @Instrumented
    private inner class WatchlistObserver : Observer<Boolean> {
        override fun onChanged(inWatchlist: Boolean) {
            updateWatchlistStatus(inWatchlist)
        }
    }
}

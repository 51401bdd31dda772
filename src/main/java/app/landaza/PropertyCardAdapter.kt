/*
 * Shows listings as wide property cards in a platinum carousel and passes taps to the
 * recommendation stripe callbacks. Each view holder gets the adapter's constructor dependencies
 * plus fixed platinum flags. Binding gives it the listing, configures it, and attaches a click
 * listener. ListAdapter diffs submitted lists with ListingDiffCallback. Set carouselPosition
 * before holders are created, because each holder captures it once at creation.
 */
package app.landaza

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.feature.search.databinding.CellSearchcardPropertyWideBinding
import nz.co.fenrevel.feature.search.ui.listingcards.property.PropertyCardViewHolder
import nz.co.fenrevel.feature.search.ui.platinumrecommendation.PlatinumRecommendationStripeCallbacks
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The adapter passes most collaborators straight through to each PropertyCardViewHolder. It uses
 * only stripeCallbacks, appConfig and carouselPosition itself.
 */
@Suppress("LongParameterList")
class PropertyCardAdapter(
    private val cardStyle: Int,
    private val appConfig: RemoteConfig,
    private val showRecommendations: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val watchlistClickListener: OnWatchlistClickListener,
    private val stripeCallbacks: PlatinumRecommendationStripeCallbacks,
    private val watchlistCollectionManager: WatchlistCollectionManager,
    private val showWatchlistIcon: Boolean,
    private val watchlistRepository: WatchlistRepositoryApi,
    private val sessionManager: SessionManager,
    private val analytics: Analytics,
    private val leaks: Leaks,
    private val viewedListingManager: ViewedListingManager,
    private val logger: Logger,
) : ListAdapter<Listing, PropertyCardViewHolder>(diffCallback) {

    /**
     * Position of this carousel, passed to the watchlist origin used in analytics.
     */
    var carouselPosition = 0

    /**
     * Every holder shares one set of flags: platinum, not selected, and no watermark. The
     * watchlist origin is built from carouselPosition as it stands at this moment, so recycled
     * holders keep that value even if carouselPosition changes later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyCardViewHolder {
        val binding = CellSearchcardPropertyWideBinding.inflate(LayoutInflater.from(parent.context))

        return PropertyCardViewHolder(
            binding = binding,
            cardStyle = cardStyle,
            appConfig = appConfig,
            analytics = analytics,
            showRecommendations = showRecommendations,
            lifecycleOwner = lifecycleOwner,
            isPlatinum = true,
            isPlatinumSelected = false,
            watchlistClickListener = watchlistClickListener,
            watchlistOrigin = WatchlistOrigin.PlatinumCarousel(carouselPosition),
            watchlistCollectionManager = watchlistCollectionManager,
            showNoWatermarkPlatinum = true,
            isMotorsCarousel = appConfig
                .getSubConfig(MotorsSearchSubConfig::class)
                ?.isSearchCardBadgesEnabledOnSRP() == true,
            showWatchlistIcon = showWatchlistIcon,
            watchlistRepository = watchlistRepository,
            sessionManager = sessionManager,
            leaks = leaks,
            viewedListingManager = viewedListingManager,
            logger = logger
        )
    }

    override fun onBindViewHolder(holder: PropertyCardViewHolder, position: Int) {
        // Inside apply the receiver is the Listing at this position, so this is the same listing
        // that gets bound and reported on click. For example, item 3 binds and reports listing 3.
        getItem(position).apply {
            holder.setListing(listing = this, collapsedDescription = null)
            holder.configure(holder.itemView.context)
            // The listener is reset on every bind, so a recycled view reports the listing it
            // currently shows and not the one it held before.
            holder.itemView.setOnClickListener { onListingClick(this, it) }
        }
    }

    /**
     * Only the listing reaches the callbacks. The clicked view is not passed on.
     */
    private fun onListingClick(listing: Listing, view: View) {
        view.apply {
            stripeCallbacks.onListingSelected(listing = listing)
        }
    }

    companion object {
        /**
         * A single instance is shared by every adapter, which works because the callback holds no
         * state.
         */
        val diffCallback = ListingDiffCallback()
    }

    /**
     * Items are matched by listingId and contents compare the whole listing, so a changed listing
     * with the same id is rebound from a submitted list.
     */
    class ListingDiffCallback : DiffUtil.ItemCallback<Listing>() {
        override fun areItemsTheSame(oldItem: Listing, newItem: Listing): Boolean =
            oldItem.listingId == newItem.listingId

        override fun areContentsTheSame(oldItem: Listing, newItem: Listing): Boolean =
            oldItem == newItem
    }
}

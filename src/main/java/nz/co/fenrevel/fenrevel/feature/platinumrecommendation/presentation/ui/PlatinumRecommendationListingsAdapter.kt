/*
 * Shows a row of property listing cards for the platinum recommendations strip. Each card is a
 * PropertyCardViewHolder inside a ListAdapter, and DiffUtil matches cards by listingId. New data
 * arrives only through updateListings. It first stores the carousel position, which later goes
 * into each new card's watchlist origin, and then submits the list. Tapping a card forwards the
 * bound Listing to PlatinumRecommendationStripeCallbacks.onListingSelected.
 */
package nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.component.listingcards.property.PropertyCardViewHolder
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardPropertyWideBinding
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Adapter for Platinum Recommendation listings inside a recycler view with horizontal scrolling.
 *
 * The adapter uses the [DIFF_CALLBACK] to calculate changes effectively.
 * [updateListings] also updates the [carouselPosition] used as the watchlist origin
 * of the listing cards; listing taps are passed on to the [PlatinumRecommendationStripeCallbacks].
 */
internal class PlatinumRecommendationListingsAdapter(
    private val imageWidth: Int,
    private val appConfig: RemoteConfig,
    private val canWatchlist: Boolean,
    private val lifecycle: LifecycleOwner,
    private val onWatchlistClickListener: OnWatchlistClickListener,
    private val callbacks: PlatinumRecommendationStripeCallbacks,
    private val watchlistCollectionManager: WatchlistCollectionManager,
    private val isWatchlistScreen: Boolean,
    private val watchlistRepository: WatchlistRepositoryApi,
    private val sessionManager: SessionManager,
    private val analytics: Analytics,
    private val leaks: Leaks,
    private val logger: Logger
) : ListAdapter<Listing, PropertyCardViewHolder>(DIFF_CALLBACK) {

    /**
     * Read only when a view holder is created. Cards created before a later updateListings keep
     * the watchlist origin position they were built with.
     */
    private var carouselPosition: Int = 0

    /**
     * The badge flag comes from the motors search sub-config. If that sub-config is absent, the
     * flag falls back to false.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PropertyCardViewHolder = PropertyCardViewHolder(
        CellSearchcardPropertyWideBinding.inflate(
            LayoutInflater.from(parent.context)
        ),
        imageWidth,
        appConfig,
        analytics,
        canWatchlist,
        lifecycle,
        true,
        false,
        onWatchlistClickListener,
        WatchlistOrigin.PlatinumCarousel(carouselPosition),
        watchlistCollectionManager,
        true,
        appConfig.getSubConfig(MotorsSearchSubConfig::class)?.isSearchCardBadgesEnabledOnSRP ?: false,
        isWatchlistScreen,
        watchlistRepository,
        sessionManager,
        leaks,
        logger
    )

    override fun onBindViewHolder(
        holder: PropertyCardViewHolder,
        position: Int
    ) {
        // getItem returns the listing from the list most recently applied by submitList for this
        // adapter position.
        getItem(position).let { listing ->
            holder.setListing(listing, null)
            holder.configure(holder.itemView.context)
            // The listener is replaced on every bind, so a recycled card always reports the
            // listing it currently shows and never the one it showed before.
            holder.itemView.setOnClickListener {
                callbacks.onListingSelected(listing)
            }
        }
    }

    fun updateListings(
        newListings: List<Listing>,
        carouselPosition: Int
    ) {
        // This must be set before submitList. Cards created while the new list is laid out then
        // get this position, for example 3 instead of the previous 0.
        this.carouselPosition = carouselPosition
        submitList(newListings)
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Listing> =
            object : DiffUtil.ItemCallback<Listing>() {
                // Identity is the listing id alone. A listing that keeps its id but changes other
                // fields counts as the same item and is then checked by contents.
                override fun areItemsTheSame(
                    oldItem: Listing,
                    newItem: Listing
                ): Boolean = oldItem.listingId == newItem.listingId

                // Contents compare the whole listing, so a listing whose other fields change is
                // rebound by the diff.
                override fun areContentsTheSame(
                    oldItem: Listing,
                    newItem: Listing
                ): Boolean = oldItem == newItem
            }
    }
}

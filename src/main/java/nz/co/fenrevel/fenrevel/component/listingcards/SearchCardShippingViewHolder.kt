/*
 * Fills a search result card's shipping section on top of the base search card. After the parent
 * binds the common parts, it works out pickup details and passes shipping, free-shipping and
 * pickup data plus remote config to a StructuredShippingFormat. That object then writes the price,
 * delivery time and pickup text into three views. Last, the card sets the sponsored label's
 * visibility and, when the motors config enables it, shows the special offer tag. Everything is
 * read from the `listing` held by the base holder, so a listing must be set before configure runs.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.config.shippingTransparencySubConfig
import nz.co.fenrevel.fenrevel.feature.structuredshipping.StructuredShippingFormat
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.wrapper.model.PickupDetails
import nz.co.fenrevel.wrapper.model.PickupLocality

/**
 * Takes the same dependencies as SearchCardViewHolder and forwards them all unchanged; it only
 * adds the shipping, delivery, pickup and sponsored views.
 */
class SearchCardShippingViewHolder(
    itemView: View,
    imageWidth: Int,
    canWatchlist: Boolean,
    lifecycle: LifecycleOwner,
    useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    appConfig: RemoteConfig,
    watchlistCollectionManager: WatchlistCollectionManager,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    logger: Logger
) : SearchCardViewHolder(
    itemView,
    imageWidth,
    canWatchlist,
    lifecycle,
    useGalleryLayout,
    onWatchlistClickListener,
    appConfig,
    watchlistCollectionManager,
    watchlistRepository,
    sessionManager,
    analytics,
    leaks,
    logger
) {
    /**
     * Looked up once at construction; the item layout must contain all four ids, since assigning a
     * missing view to these non-null fields fails right there.
     */
    private var shippingPriceTextView: TextView = itemView.findViewById(R.id.shippingPriceTextView)
    private var expectedDeliveryTextView: TextView = itemView.findViewById(R.id.expectedDeliveryTextView)
    private var pickUpTextView: TextView = itemView.findViewById(R.id.pickUpTextView)
    private var sponsoredListingTitle: TextView = itemView.findViewById(R.id.textViewSponsoredListing)

    override fun configure(context: Context) {
        // Runs the parent binding first so prices, image and badges are in place before the
        // shipping views are filled.
        super.configure(context)

        val shipping = listing.shippingDetails?.suggestedShipping
        val isFreeShipping = listing.hasFreeShipping()
        // Uses the listing's own pickup details when present. Otherwise, only when pickups are
        // allowed or demanded, it builds them from the pickup locality or, failing that, from
        // suburb, district and region. Any other pickup setting gives null, so no pickup info is
        // passed on.
        val pickupDetails = listing.pickupDetails
            ?: if (listing.allowsPickups == AllowPickups.ALLOW.value || listing.allowsPickups == AllowPickups.DEMAND.value) {
                PickupDetails(
                    listing.pickupLocality ?: PickupLocality(
                        listing.suburb,
                        listing.district,
                        listing.region
                    )
                )
            } else null


        // A null result from hasFreeShipping is passed on as false. Search cards never allow
        // choosing a shipping location, and the shipping-copy flag and cutoff both come from the
        // shipping transparency config.
        val shippingDetailsFormat = StructuredShippingFormat(
            context,
            shipping,
            isFreeShipping == true,
            pickupDetails,
            listing.allowsPickups,
            appConfig,
            enableShippingCopy = appConfig.shippingTransparencySubConfig().enableShippingCopy,
            isForSearch = true,
            shippingCopyCutoff = appConfig.shippingTransparencySubConfig().shippingCopyCutoff,
            allowShippingLocationSelection = false
        )

        shippingDetailsFormat.displayShippingPrice(context, shippingPriceTextView, false, true)
        shippingDetailsFormat.displayDeliveryTime(expectedDeliveryTextView)
        shippingDetailsFormat.displayPickupInfo(pickUpTextView)

        // Without sponsored details the result is null and the label is hidden. With sponsored
        // details, the search config's isSponsoredListingUIEnabled decides, and if that config is
        // missing the label is shown.
        listing.sponsoredListingsDetails?.let {
            (appConfig.getSubConfig(SearchSubConfig::class) as SearchSubConfig?)
                ?.let { searchSubConfig -> searchSubConfig.isSponsoredListingUIEnabled } ?: true
        }.also { showLabel ->
            sponsoredListingTitle.isVisible = showLabel == true
        }

        // Special offer tags are gated by remote config
        if (appConfig.getSubConfig(MotorsSearchSubConfig::class)?.specialOfferEnabled == true) {
            configureSpecialOfferTag(context, specialOffer)
        }
    }
}

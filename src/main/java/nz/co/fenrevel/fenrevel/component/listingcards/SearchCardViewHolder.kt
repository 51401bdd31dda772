/*
 * Binds a listing into a search results card. After the base holder binds the shared parts, it
 * fills loyalty or free-shipping text, start, buy-now, GST, was-price, reserve and bid-count
 * fields, the image and a deferred-payment line, plus a special offer tag when the motors config
 * enables it. Each step reads the current `listing` and writes into views held by the base holder.
 * setListing hands a new listing to the base and then calls onListingChanged, so configure should
 * run after a listing is set. Subclasses extend configure by calling this one first.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.buildAfterpayPriceInformationShort
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.wrapper.model.Listing

/**
 * appConfig is a public property so subclasses can read remote config. Badges on the results page
 * are on only when the motors search config exists and enables them; a missing config turns them
 * off.
 */
open class SearchCardViewHolder(
    itemView: View,
    imageWidth: Int,
    canWatchlist: Boolean,
    lifecycle: LifecycleOwner,
    useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    val appConfig: RemoteConfig,
    watchlistCollectionManager: WatchlistCollectionManager,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    logger: Logger
) : BaseListingViewHolder(
    itemView,
    imageWidth,
    lifecycle,
    canWatchlist,
    useGalleryLayout,
    onWatchlistClickListener,
    watchlistCollectionManager,
    isSearchCardBadgesEnabledOnSRP = appConfig.getSubConfig(MotorsSearchSubConfig::class)?.isSearchCardBadgesEnabledOnSRP == true,
    watchlistRepository = watchlistRepository,
    sessionManager = sessionManager,
    analytics = analytics,
    leaks = leaks,
    logger = logger
) {

    /**
     * Nullable because a layout may lack this view, in which case configureFreeShipping does
     * nothing.
     */
    private var freeShippingTextView: TextView? = itemView.findViewById(R.id.freeShippingTextView)

    override fun configure(context: Context) {
        super.configure(context)

        configureFreeShipping(freeShippingTextView)

        configureStartPrice(context, startPrice)

        configureBuyNowPrice(buyNow, buyNowText)

        configureExclGST(context, exclGST)

        configureWasPrice(context, wasPrice, percentageOff)

        configureReserve(reserve)

        configureBidCount(context, bidcount)

        configureImage(image)

        configureAfterPay(context)

        if (appConfig.getSubConfig(MotorsSearchSubConfig::class)?.specialOfferEnabled == true) {
            configureSpecialOfferTag(context, specialOffer)
        }
    }

    override fun setListing(listing: Listing, searchQueryId: String?) {
        super.setListing(listing, searchQueryId)
        // Runs after the base has stored the listing, so onListingChanged sees the new value.
        onListingChanged(listing, searchQueryId)
    }

    private fun configureFreeShipping(textView: TextView?){
        if (textView == null){
            return
        }
        // Loyalty eligibility wins over free shipping, so a listing with both shows only the
        // loyalty text. A null flag counts as not eligible.
        if (listing.isLoyaltyEligible == true){
            textView.setText(R.string.choice_eligible)
            textView.setTextColor(
                ContextCompat.getColor(textView.context, R.color.tasman_600)
            )
            textView.isVisible = true
        } else {
            if (listing.hasFreeShipping() == true) {
                textView.setText(R.string.free_shipping)
                textView.setTextColor(
                    ContextCompat.getColor(textView.context, R.color.feijoa_500)
                )
                textView.isVisible = true
            } else {
                // Hiding here matters for recycled holders, because the text and colour from an
                // earlier listing are otherwise left in place.
                textView.isVisible = false
            }
        }
    }

    private fun configureAfterPay(context: Context) {
        // The Afterpay logo and price line need all three conditions: Afterpay offered, no
        // variants, and buy-now only. For example, an Afterpay listing with variants gets no logo
        // and shows the more-options text instead.
        val hasAfterPay =
            (listing.hasAfterpay() && !ListingUtil.hasVariants(listing) && listing.isBuyNowOnly)

        // The logo goes in the top drawable slot. When it does not apply, all four slots are set
        // to null, so a recycled card loses an earlier logo.
        deferredPaymentTextView?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            if (hasAfterPay)
                AppCompatResources.getDrawable(context, R.drawable.afterpay_logo)
            else null,
            null, null
        )
        deferredPaymentTextView?.text =
            if (hasAfterPay)
                buildAfterpayPriceInformationShort(
                    4,
                    listing.buyNowPrice,
                    context
                )
            else if (ListingUtil.hasVariants(listing)) context.getString(R.string.more_options_available)
            else ""

        // Visibility follows the text, so the empty-string case hides the view. When the view is
        // absent, every step here is skipped.
        deferredPaymentTextView?.isVisible = !deferredPaymentTextView?.text.isNullOrEmpty()
    }

    companion object
}

/*
 * Adds a deferred payment row to the search card binding for buy-now-only listings. After the
 * parent's configure runs, the payment logo and short price text are shown or hidden together,
 * based on `listing.hasAfterpay()`. They are filled only when that value is true. Hiding both
 * views in the false case keeps a recycled holder from still showing the logo and text of an
 * earlier listing.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.fenrevel.util.buildAfterpayPriceInformationShort

class SearchCardBuyNowOnlyViewHolder(itemView: View,
                                     position: Int,
                                     isEnabled: Boolean,
                                     lifecycle: LifecycleOwner,
                                     useGalleryLayout: Boolean,
                                     onWatchlistClickListener: OnWatchlistClickListener,
                                     appConfig: RemoteConfig,
                                     watchlistCollectionManager: WatchlistCollectionManager,
                                     watchlistRepository: WatchlistRepositoryApi,
                                     sessionManager: SessionManager,
                                     analytics: Analytics,
                                     leaks: Leaks,
                                     logger: Logger)
    : SearchCardViewHolder(itemView, position, isEnabled, lifecycle, useGalleryLayout, onWatchlistClickListener,
        appConfig, watchlistCollectionManager, watchlistRepository, sessionManager, analytics, leaks, logger)
{
    override fun configure(context: Context) {
        super.configure(context)

        // Visibility is set on every bind, including the false case, so it never depends on what
        // the previous listing left behind.
        updateDeferredPaymentInfoVisibility(listing.hasAfterpay())

        if (listing.hasAfterpay()) {
            containerView.findViewById<ImageView>(R.id.deferredPaymentImageView).apply {
                setImageDrawable(VectorDrawableCompat.create(containerView.resources, R.drawable.afterpay_logo, null))
            }

            containerView.findViewById<TextView>(R.id.deferredPriceTextView).apply {
                // The short text is built from the listing's buy-now price.
                text = buildAfterpayPriceInformationShort(4, listing.buyNowPrice, context)
            }
        }
    }

    private fun updateDeferredPaymentInfoVisibility(isVisible: Boolean) {
        // GONE also removes the views from layout, so a card without the row takes no empty space
        // for it.
        val visibility = if (isVisible) View.VISIBLE else View.GONE

        // The logo view and the price text view always share the same visibility, so the row is
        // either fully shown or fully hidden.
        containerView.findViewById<ImageView>(R.id.deferredPaymentImageView)
            .apply {
                this.visibility = visibility
            }

        containerView.findViewById<TextView>(R.id.deferredPriceTextView)
            .apply {
                this.visibility = visibility
            }
    }
}

/*
 * Binds a promoted job listing card on top of the base job card binding. The parent's binding runs
 * first, then the bullet list is rebuilt. Only in the gallery layout does the card then show
 * either the listing picture or a placeholder, and either a branding logo or a text label. It
 * reads the `listing` it inherits for all of this. As an item decorator it gives each card a
 * bottom gap and no other inset.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.listingcards.itemdecorators.BaseItemDecorator
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.glide.GlideApp

class JobsPromotedListingViewHolder(
    itemView: View,
    position: Int,
    isEnabled: Boolean,
    lifecycle: LifecycleOwner,
    override val useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    watchlistCollectionManager: WatchlistCollectionManager,
    isSearchCardBadgesEnabledOnSRP: Boolean,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    logger: Logger
) : JobsCardViewHolder(
    itemView,
    position,
    isEnabled,
    lifecycle,
    useGalleryLayout,
    onWatchlistClickListener,
    watchlistCollectionManager,
    isSearchCardBadgesEnabledOnSRP,
    watchlistRepository,
    sessionManager,
    analytics,
    leaks,
    logger
), BaseItemDecorator {

    /**
     * The parent binds its shared views before the promoted-only parts are applied. The picture
     * and bottom logo views are touched only when the gallery layout is in use, and are left as
     * inflated otherwise.
     */
    override fun configure(context: Context) {
        super.configure(context)
        configureBody(itemView)
        configureBulletPoints(itemView)
        if (useGalleryLayout) {
            configurePicture(itemView)
            configureBottomLogo(itemView)
        }
    }

    /**
     *  Overrides configureBulletPoints in JobsCardViewHolder to place the bullet points between the header and footer.
     */
    override fun configureBulletPoints(itemView: View) {
        // If the layout has no bullets container, the whole bullet step is skipped.
        val bulletPointParent = itemView.findViewById<ViewGroup>(R.id.jobsFeaturedBullets)
        bulletPointParent?.apply {
            // The header and footer are taken out before `removeAllViews` so they can be put back
            // around the new bullets. Clearing first keeps a rebound holder from stacking the
            // bullets of earlier listings.
            val header = findViewById<TextView>(R.id.bulletPointsHeaderTextView)
            val footer = findViewById<TextView>(R.id.bulletPointsFooterTextView)
            removeAllViews()
            header?.let { addView(it) }

            val inflater = LayoutInflater.from(itemView.context)
            // A null `additionalData` or null `bulletPoints` adds no bullets, leaving only the
            // header and footer. For example, two bullet points give the children header, bullet,
            // bullet, footer.
            listing.additionalData?.bulletPoints?.forEach {
                // The view is inflated without attaching so that `addView` alone decides its
                // position between the header and footer.
                val view = inflater.inflate(R.layout.promoted_listing_bullet, bulletPointParent, false)
                val textView = view.findViewById<TextView>(R.id.bulletTextView)
                textView.text = it;
                addView(view)
            }
            footer?.let { addView(it) }
        }
    }


    private fun configurePicture(view: View) {
        // With no picture link, the placeholder is shown and the picture view is hidden.
        if (listing.pictureHref.isNullOrBlank().not()) {
            view.findViewById<ImageView>(R.id.jobsNoPicturePlaceholder)?.visibility = View.GONE
            val pictureImageView = view.findViewById<ImageView>(R.id.pictureImageView)
            pictureImageView?.visibility = View.VISIBLE
            configureImage(pictureImageView)
        } else {
            view.findViewById<ImageView>(R.id.jobsNoPicturePlaceholder)?.visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.pictureImageView)?.visibility = View.GONE
        }
    }

    private fun configureBottomLogo(view: View) {
        val bottomLogoImageView = view.findViewById<ImageView>(R.id.bottomLogoImageView)
        val bottomLogoTextView = view.findViewById<TextView>(R.id.bottomLogoTextView)
        // A branded listing shows its logo image and hides the text label; an unbranded one does
        // the reverse.
        val hasBranding = ListingUtil.hasBranding(listing)
        if (hasBranding) {
            bottomLogoImageView?.visibility = View.VISIBLE
            bottomLogoTextView?.visibility = View.GONE
            // While loading and on failure, the jobs no-photo drawable is shown. Calling
            // `dontTransition()` after the crossfade replaces it, so the logo appears without
            // animation.
            GlideApp.with(bottomLogoImageView)
                .load(listing.branding.largeWideLogo)
                .placeholder(R.drawable.no_photo_jobs)
                .error(R.drawable.no_photo_jobs)
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
                .into(bottomLogoImageView)
        } else {
            bottomLogoImageView?.visibility = View.GONE
            bottomLogoTextView?.visibility = View.VISIBLE
        }
    }

    override fun itemInset(): Rect {
        // `getDimension` gives float pixels and `toInt` truncates, so 16.75 becomes 16. Only the
        // bottom edge gets this gap.
        val margin = itemView.resources.getDimension(R.dimen.margin_element).toInt()
        return Rect(0, 0, 0, margin)
    }
}

/*
 * Shows a jobs listing as a search card on top of BaseListingViewHolder. configure runs the base
 * setup first. It then fills salary, company and the image area, and in the gallery layout it also
 * rebuilds the bullet points and body text. The closing-time slot is overridden to show how long
 * ago the job was listed. Salary, company and closing time set visibility in both branches, so a
 * reused holder does not keep the previous listing's state. Optional views are looked up by id and
 * skipped when the current layout lacks them.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.content.Context
import nz.co.fenrevel.fenrevel.util.resolveColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.PromotedListingBulletBinding
import nz.co.fenrevel.extensions.listing.daysSinceListed
import nz.co.fenrevel.extensions.listing.jobs.hasJobsLogo
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi

open class JobsCardViewHolder(
    itemView: View,
    itemWidth: Int,
    isSwipeEnabled: Boolean,
    lifecycle: LifecycleOwner,
    open val useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    watchlistCollectionManager: WatchlistCollectionManager,
    isSearchCardBadgesEnabledOnSRP: Boolean,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    logger: Logger
) : BaseListingViewHolder(
    itemView,
    itemWidth,
    lifecycle,
    isSwipeEnabled,
    useGalleryLayout,
    onWatchlistClickListener,
    watchlistCollectionManager,
    isSearchCardBadgesEnabledOnSRP = isSearchCardBadgesEnabledOnSRP,
    watchlistRepository = watchlistRepository,
    sessionManager = sessionManager,
    analytics = analytics,
    leaks = leaks,
    logger = logger
) {
    /**
     * These have non-null types, so every layout given to this holder must contain both ids or
     * construction fails.
     */
    private var salary: TextView = itemView.findViewById(R.id.textViewSearchCardCellSalary)
    private var company: TextView = itemView.findViewById(R.id.textViewSearchCardCellCompany)

    /**
     * Rebuilds the bullet list from listing.additionalData.bulletPoints, one inflated row per
     * entry. A layout without the container is skipped, and a null data store or list leaves the
     * container empty.
     */
    open fun configureBulletPoints(itemView: View) {
        val linearLayout = itemView.findViewById<ViewGroup>(R.id.bulletPointLinearLayout)
            ?: return
        // Clears the rows left by the previous listing bound to this reused holder; without this,
        // bullets would pile up.
        linearLayout.removeAllViews()

        val dataStore = listing.additionalData
        dataStore?.bulletPoints?.forEach {
            val cellPromotedListingBulletpointBinding =
                PromotedListingBulletBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    linearLayout,
                    false
                )
            cellPromotedListingBulletpointBinding.bulletTextView.text = it
            linearLayout.addView(cellPromotedListingBulletpointBinding.root)
        }
    }

    override fun configure(context: Context) {
        super.configure(context)

        configureSalary(salary)
        configureCompany(company)
        configureImageSection(itemView)
        // Bullet points and body are filled only in the gallery layout; otherwise they are left
        // untouched.
        if (useGalleryLayout) {
            configureBulletPoints(itemView)
            configureBody(itemView)
        }
    }

    private fun configureSalary(salary: TextView) {
        // The salary is hidden for a null, blank or zero price. The zero check ignores case but
        // must match exactly, so "$0.00" is hidden while "$0" still shows.
        if (listing.priceDisplay.isNullOrBlank() || "$0.00".equals(listing.priceDisplay, true)) {
            salary.visibility = View.GONE
        } else {
            salary.text = listing.priceDisplay
            salary.visibility = View.VISIBLE
        }
    }

    private fun configureCompany(company: TextView) {
        if (listing.company.isNullOrBlank()) {
            company.visibility = View.GONE
        } else {
            company.text = listing.company
            company.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the closing time with the listing's age and always makes the view visible. Each
     * branch sets its own colour, so a reused view does not keep the colour used for today.
     */
    override fun configureClosingTime(closingTime: TextView?) {
        closingTime?.apply {
            visibility = View.VISIBLE
            when {
                listing.isStartDateToday -> {
                    setTextColor(ContextCompat.getColor(context, R.color.feijoa_500))
                    setText(R.string.listing_listed_today)
                }
                listing.isStartDateYesterday -> {
                    setTextColor(
                        context.resolveColorStateList(android.R.attr.textColorSecondary)
                    )
                    setText(R.string.listing_listed_yesterday)
                }
                else -> {
                    // Covers every age beyond yesterday, filling the format string with
                    // daysSinceListed.
                    setTextColor(
                        context.resolveColorStateList(android.R.attr.textColorSecondary)
                    )
                    text = context.getString(
                        R.string.listing_listed_days_ago,
                        listing.daysSinceListed
                    )
                }
            }
        }
    }

    protected fun configureBody(itemView: View) {
        itemView.findViewById<TextView>(R.id.bodyTextView)?.apply {
            text = listing.body
        }
    }

    /**
     * Resets the image view to visible and the no-photo view to hidden. It then either loads the
     * branding logo or shows the jobs placeholder, and the same choice picks the gallery frame
     * background.
     */
    private fun configureImageSection(itemView: View) {
        val hasJobsLogo = listing.hasJobsLogo()
        val imageView = itemView.findViewById<ImageView>(R.id.imageViewSearchCardCellListing)
        val noPhotoCard = itemView.findViewById<ImageView>(R.id.photoImageView)
        imageView?.isVisible = true
        noPhotoCard?.isVisible = false

        val imageBackground = if (hasJobsLogo) {
            R.color.white_100pc
        } else {
            R.color.photo_placeholder_background
        }

        imageView?.apply {
            if (hasJobsLogo) {
                setBackgroundResource(R.color.white_100pc)
                setPadding(
                    imageJobsPadding,
                    imageJobsPadding,
                    imageJobsPadding,
                    imageJobsPadding
                )
                // The logo is fit centred inside the padded white box. The placeholder and error
                // image are both the jobs placeholder, and dontTransition turns the cross fade
                // off.
                val imageUrl = listing.branding.largeWideLogo
                Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.no_photo_jobs)
                    .error(R.drawable.no_photo_jobs)
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
                    .into(this)
            } else {
                // Without a logo the jobs placeholder is set directly, so no image load runs for
                // this listing; a logo load still pending from an earlier listing is cleared.
                Glide.with(this).clear(this)
                setBackgroundResource(R.color.photo_placeholder_background)
                setImageResource(R.drawable.no_photo_jobs)
            }
        }

        // The frame background is set only for the gallery layout. It matches the image
        // background: white with a logo, the placeholder colour without one.
        if (useGalleryLayout) {
            itemView.findViewById<FrameLayout>(R.id.imageBackground)?.apply {
                setBackgroundResource(imageBackground)
            }
        }
    }
}

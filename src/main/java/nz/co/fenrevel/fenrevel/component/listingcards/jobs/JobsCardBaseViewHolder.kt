/*
 * Binds a jobs listing onto a search result card: bullet points, Compose info flags, summary and
 * location text, photo and logo images, body text and background colour. Each configure or show
 * method reads the `listing` held by the base holder and writes into the shared binding, so a call
 * reflects whichever listing the holder has at that moment. The image path first sets baseline
 * visibility through showGalleryMode, then picks one case from the gallery setting, picture
 * presence and logo presence, and loads images with Glide. Most methods set visibility explicitly
 * on every call, so a recycled holder does not keep the previous listing's state.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.jobs

import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import android.view.LayoutInflater
import nz.co.fenrevel.fenrevel.util.isDarkMode
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.elevation.ElevationOverlayProvider
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardJobsBinding
import nz.co.fenrevel.fenrevel.databinding.PromotedListingBulletBinding
import nz.co.fenrevel.extensions.listing.daysSinceListed
import nz.co.fenrevel.fenrevel.util.getJobListingSummary
import nz.co.fenrevel.fenrevel.util.getLocationSummary
import nz.co.fenrevel.extensions.listing.jobs.hasJobsLogo
import nz.co.fenrevel.fenrevel.util.hasPicture
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.norbenex.compose.theme.TangramTheme

/**
 * The badge flag passed to the base holder is true only when the motors sub-config exists and its
 * flag is true. A missing sub-config gives false.
 */
open class JobsCardBaseViewHolder(
    private val binding: CellSearchcardJobsBinding,
    private val itemWidth: Int,
    isSwipeEnabled: Boolean,
    lifecycle: LifecycleOwner,
    private val useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    val appConfig: RemoteConfig,
    watchlistCollectionManager: WatchlistCollectionManager,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    logger: Logger,
) : BaseListingViewHolder(
    binding.root,
    itemWidth,
    lifecycle,
    isSwipeEnabled,
    useGalleryLayout,
    onWatchlistClickListener,
    watchlistCollectionManager,
    isSearchCardBadgesEnabledOnSRP = appConfig.getSubConfig(MotorsSearchSubConfig::class)?.isSearchCardBadgesEnabledOnSRP == true,
    watchlistRepository = watchlistRepository,
    sessionManager = sessionManager,
    analytics = analytics,
    leaks = leaks,
    logger = logger,
) {

    fun configureBulletPoints() {
        with(binding.bulletPointLinearLayout) {
            // Rows are rebuilt from scratch on every call. Without this, a recycled holder would
            // keep the earlier listing's bullets and add new ones after them.
            removeAllViews()
            val inflater: LayoutInflater = LayoutInflater.from(binding.root.context)
            var isVisible = false
            // Null or empty bullet points leave isVisible false, so the container is hidden. For
            // example, two bullet strings inflate two rows and make it VISIBLE.
            listing.additionalData?.bulletPoints?.forEach {
                // Inflating against this parent with attachToRoot false applies the parent's
                // layout params, and addView then attaches each row exactly once.
                val bulletPointBinding = PromotedListingBulletBinding.inflate(inflater, this, false)
                bulletPointBinding.bulletTextView.text = it
                addView(bulletPointBinding.root)
                isVisible = true
            }
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun showInfoFlags() {
        with(binding.composeView) {
            // The composition is disposed when the view tree's lifecycle is destroyed, not on
            // detach, so it outlives a temporary detach during scrolling.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Each call replaces the previous content, so the flags always reflect the current
            // listing.
            setContent {
                TangramTheme {
                    val daysSinceListed = listing.daysSinceListed.toInt()
                    val daysBetween =
                        DateUtil.calculateDaysBetweenDates(listing.startDate, listing.endDate)

                    // The early-applicant and closing-soon thresholds come from remote config and
                    // are compared in the flags layout against the days since listing and the
                    // start-to-end span.
                    TGJobsCardFlagsLayout(
                        daysSinceListed = daysSinceListed,
                        daysToExpire = daysBetween,
                        hasAppliedForJob = listing.hasAppliedForJob(),
                        earlyApplicantDaysRemoteConfig = appConfig.jobsSubConfig().fomoFlagEarlyApplicantDays,
                        closingSoonDaysRemoteConfig = appConfig.jobsSubConfig().fomoFlagClosingSoonDays,
                        isQuickApply = listing.jobApplicationDetails?.onlineApplicationType,
                    )
                }
            }
        }
    }

    fun configureJobSummary() {
        with(binding) {
            textViewSearchCardSummary.text =
                listing.getJobListingSummary(binding.textViewSearchCardSummary.context)
            textViewSearchCardLocation.text = listing.getLocationSummary()
        }
    }

    fun configureImageSection() {
        val logoUrl = listing.branding?.largeWideLogo
        showGalleryMode(useGalleryLayout)
        // Branches are checked in order and only the first match runs. The four gallery branches
        // cover every picture and logo combination, and non-gallery checks only for a logo.
        when {
            useGalleryLayout && listing.hasPicture() && listing.hasJobsLogo() -> {
                // Swap the thumbnail size in the picture URL for the full-size one
                val photoUrl = listing.pictureHref.replace(
                    "thumb",
                    PhotoSizeUtil.PhotoSize.FULL.queryParameter,
                )
                loadImage(binding.photoImageView, photoUrl)
                logoUrl?.let { loadImage(binding.logoImageView, it) }
            }

            useGalleryLayout && !listing.hasPicture() && listing.hasJobsLogo() -> {
                // Without a picture, the logo fills the main image slot, and the separate logo
                // container is hidden so the logo is not shown twice.
                logoUrl?.let { loadImage(binding.photoImageView, it) }
                binding.logoViewContainerLayout.visibility = View.GONE
            }

            useGalleryLayout && listing.hasPicture() && !listing.hasJobsLogo() -> {
                val photoUrl = listing.pictureHref.replace(
                    "thumb",
                    PhotoSizeUtil.PhotoSize.FULL.queryParameter,
                )
                loadImage(binding.photoImageView, photoUrl)
                binding.logoViewContainerLayout.visibility = View.GONE
            }

            useGalleryLayout && !listing.hasPicture() && !listing.hasJobsLogo() -> {
                with(binding.photoImageView) {
                    // Clearing cancels any pending Glide request for this view, so a slow load
                    // from a previous listing cannot overwrite the placeholder image.
                    Glide.with(this).clear(this)
                    setBackgroundResource(R.color.white)
                    setImageResource(R.drawable.no_photo_jobs)
                }
                binding.logoViewContainerLayout.visibility = View.GONE
            }

            // showGalleryMode(false) has already made the brand logo view visible, so this branch
            // only loads the logo into it.
            !useGalleryLayout && listing.hasJobsLogo() -> {
                logoUrl?.let { loadImage(binding.logoBrandImageView, it) }
            }

            else -> {
                // This is reached only in list layout with no jobs logo, and it hides the brand
                // view that showGalleryMode made visible.
                binding.logoBrandImageView.visibility = View.GONE
            }
        }
    }

    fun configureBody() {
        // The body view is shown for listings with a body and hidden otherwise, so a recycled
        // holder never keeps a previous listing's body.
        if (!listing.body.isNullOrEmpty()) {
            binding.bodyTextView.apply {
                visibility = View.VISIBLE
                text = listing.body
            }
        } else {
            binding.bodyTextView.visibility = View.GONE
        }
    }

    /**
     * Gallery mode shows the large photo and logo container. List mode shows only the small brand
     * logo. The branches in configureImageSection may then hide views further.
     */
    private fun showGalleryMode(show: Boolean) {
        binding.photoImageView.visibility = if (show) View.VISIBLE else View.GONE
        binding.logoViewContainerLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.logoBrandImageView.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun loadImage(imageView: ImageView, url: String) {

        // no_photo_jobs serves as both placeholder and error image. dontTransition overrides the
        // crossfade, so loaded images appear without animation.
        Glide.with(imageView)
            .load(url)
            .placeholder(R.drawable.no_photo_jobs)
            .error(R.drawable.no_photo_jobs)
            .fitCenter()
            .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
            .into(imageView)
    }

    fun configureBackgroundColor() {
        with(binding.layoutSearchCardCell) {
            setBackgroundColor(
                if (resources.isDarkMode()) {
                    ElevationOverlayProvider(context).compositeOverlayWithThemeSurfaceColorIfNeeded(
                        12f,
                    )
                } else {
                    ContextCompat.getColor(context, R.color.white)
                },
            )
        }
    }
}

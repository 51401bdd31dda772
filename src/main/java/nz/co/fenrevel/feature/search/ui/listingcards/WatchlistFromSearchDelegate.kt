package nz.co.fenrevel.feature.search.ui.listingcards

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.databinding.WatchlistCornerButtonViewBinding
import nz.co.fenrevel.fenrevel.databinding.WatchlistCornerFlagViewBinding
import nz.co.fenrevel.fenrevel.feature.searchwatchlist.SwipeToWatchlistViewHolder
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.SnackbarUIAction
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.WatchlistFold

/**
 * The search card's watchlist part: follows the bound listing's watchlist state, shows it as the
 * corner button on cards with large placeholders or as the corner flag on list rows, and toggles it
 * on a tap or swipe, through the watchlist collections when they are on, else through the
 * repository. The first state seen for a listing is shown without animation or analytics.
 */
internal class WatchlistFromSearchDelegate(
    private val enabledOnCreation: Boolean,
    private val useLargePlaceholders: Boolean,
    private val analyticsContainerView: WeakReference<View>,
    private val analyticsLifecycle: WeakReference<LifecycleOwner>,
    private val onWatchlistClickListener: OnWatchlistClickListener,
    private val watchlistOrigin: WatchlistOrigin,
    private val watchlistCollectionManager: WatchlistCollectionManager,
    private val watchlistRepositoryApi: WatchlistRepositoryApi,
    private val sessionManager: SessionManager,
    private val analytics: Analytics,
    private val leaks: Leaks,
    private val motorsPromoToastManager: MotorsPromoToastManager?,
    private val logger: Logger,
) : SwipeToWatchlistViewHolder {
    private var currentListing: Listing? = null
    private var searchQueryId: String? = null
    private var isOnWatchlist: Boolean? = null
    private var watchlistJob: Job? = null
    private var initialObservation = true

    override fun isActive() = isOnWatchlist.assertRequiredForWatchlist()

    /**
     * Swiping needs a known watchlist state; it stays false until a listing has been bound.
     */
    override fun isSwipingEnabled() = enabledOnCreation && isOnWatchlist != null

    override fun onActiveStateToggled() {
        val listing = currentListing
        // Without a member the click listener takes over (it asks the member to log in).
        if (sessionManager.memberId == null && listing != null) {
            onWatchlistClickListener.onWatchListClicked(listing)
        } else {
            toggleWatchlist()
        }
    }

    private fun toggleWatchlist() {
        // The state carried is the one before the toggle.
        val listing = currentListing.assertRequiredForWatchlist()
        val wasOnWatchlist = isOnWatchlist.assertRequiredForWatchlist()
        val scope = analyticsLifecycle.get()?.lifecycleScope ?: return
        if (watchlistCollectionManager.isEnabled) {
            val watchlistState = WatchlistState(listing.listingId, wasOnWatchlist, Date())
            scope.launch(Dispatchers.IO) {
                val flow = watchlistCollectionManager.manageWatchlistState(watchlistState, searchQueryId)
                withContext(Dispatchers.Main) {
                    when (flow) {
                        is ManageWatchlistFlow.Added -> {
                            when (flow.uiAction) {
                                ManageBottomSheetUIAction -> showManageBottomSheet(flow.watchlistState)
                                SnackbarUIAction -> analyticsContainerView.get()?.parent?.let {
                                    watchlistCollectionManager.showSnackbar(
                                        it as View,
                                        onWatchlistClickListener.provideFragmentManager(),
                                        watchlistState.listingId,
                                    )
                                }
                                else -> Unit
                            }
                            offerMotorsPromo(listing)
                        }
                        is ManageWatchlistFlow.Error -> showManageBottomSheet(flow.watchlistState)
                        is ManageWatchlistFlow.ToRemove -> {
                            // A removal by snackbar shows nothing here.
                            if (flow.uiAction == ManageBottomSheetUIAction) {
                                showManageBottomSheet(flow.watchlistState)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        } else {
            scope.launch {
                try {
                    watchlistRepositoryApi.toggleWatchlist(WatchlistCacheEntry(listing.listingId, wasOnWatchlist, Date()))
                    if (!wasOnWatchlist) {
                        offerMotorsPromo(listing)
                    }
                } catch (e: Exception) {
                    logger.logException(Log.WARN, TAG, "Could not toggle the watchlist", e)
                }
            }
        }
    }

    private fun showManageBottomSheet(state: WatchlistState) {
        onWatchlistClickListener.provideFragmentManager()?.let { fragmentManager ->
            watchlistCollectionManager.showManageCollectionBottomSheet(fragmentManager, state)
        }
    }

    /** The motors promo toast is offered for listings of the cars category ("0001-0268-"). */
    private fun offerMotorsPromo(listing: Listing) {
        val context = analyticsContainerView.get()?.context ?: return
        val scope = analyticsLifecycle.get()?.lifecycleScope ?: return
        motorsPromoToastManager?.showToastIfEligible(
            context,
            listing.category?.startsWith("0001-0268-") == true,
            scope,
        )
    }

    fun onListingChanged(listing: Listing, searchQueryId: String?) {
        this.searchQueryId = searchQueryId
        // Rebinding the same listing keeps the running observation.
        if (listing == currentListing) return
        isOnWatchlist = listing.isOnWatchList
        currentListing = listing
        // The old listing's observation stops first, so a recycled view never follows another
        // listing's state.
        watchlistJob?.cancel()
        initialObservation = true
        val snapshot = WatchlistCacheEntry(listing.listingId, listing.isOnWatchList, listing.asAt ?: Date())
        watchlistJob = analyticsLifecycle.get()?.lifecycleScope?.launch {
            watchlistRepositoryApi.isOnWatchlistFlow(snapshot).collect { onWatchlistChanged(it) }
        }
    }

    override fun unbind() {
        watchlistJob?.cancel()
        leaks.watchRef(watchlistJob, "Swipe to Watchlist - Watchlist Flow Subscription")
        watchlistJob = null
        currentListing = null
    }

    private fun onWatchlistChanged(watchlisted: Boolean) {
        val shouldAnimate = !initialObservation
        initialObservation = false
        isOnWatchlist = watchlisted
        if (isSwipingEnabled()) {
            val watchlistAction: WatchlistAction
            if (useLargePlaceholders) {
                updateCornerButton(watchlisted, shouldAnimate)
                watchlistAction = WatchlistAction.Tap
            } else {
                updateCornerFlag(watchlisted, shouldAnimate)
                watchlistAction = WatchlistAction.Swipe
            }
            // Only changes after the first state of a listing are tracked.
            if (shouldAnimate) {
                currentListing?.let { item ->
                    analytics.track(
                        if (watchlisted) {
                            Event.Watchlist(item, watchlistAction, watchlistOrigin)
                        } else {
                            Event.RemoveFromWatchlist(item, watchlistAction, watchlistOrigin)
                        },
                    )
                }
            }
        }
    }

    private fun updateCornerFlag(isOnWatchlist: Boolean, animate: Boolean) {
        val localView = analyticsContainerView.get() ?: return
        // The flag is inflated into the item on first use and reused afterwards.
        if (localView.findViewById<View>(R.id.watchlistCornerFlagImageView) == null) {
            WatchlistCornerFlagViewBinding.inflate(LayoutInflater.from(localView.context), localView as ViewGroup, true)
        }
        val cornerFlag = localView.findViewById<View>(R.id.watchlistCornerFlagImageView)
        val distance = MetricUtil.convertDpToPixel(FLAG_HIDE_DISTANCE_DP, localView.context)
        if (isOnWatchlist) {
            if (animate) {
                cornerFlag.animate()
                    .translationX(0f)
                    .setDuration(FLAG_ANIMATION_DURATION_MS)
                    .setStartDelay(FLAG_ANIMATION_NUDGE_DELAY_MS)
                    .withStartAction { cornerFlag.alpha = 1f }
                    .start()
            } else {
                cornerFlag.translationX = 0f
                cornerFlag.alpha = 1f
            }
        } else {
            if (animate) {
                // The flag fades out first and only then moves off, so the slide is never seen.
                cornerFlag.animate()
                    .alpha(0f)
                    .setDuration(FLAG_FADE_DURATION_MS)
                    .withEndAction { cornerFlag.translationX = distance }
                    .start()
            } else {
                cornerFlag.translationX = distance
                cornerFlag.alpha = 0f
            }
        }
    }

    private fun getFoldViewParent(): ViewGroup? {
        val localView = analyticsContainerView.get() ?: return null
        // Sponsored listings hold the fold inside their card view.
        return if (currentListing?.sponsoredListingsDetails != null) {
            localView.findViewById(R.id.sponsored_listing_card_view)
        } else {
            localView as ViewGroup
        }
    }

    private fun updateCornerButton(isOnWatchlist: Boolean, animate: Boolean) {
        val foldViewParent = getFoldViewParent() ?: return
        // The button is inflated once per parent; its click toggles as a swipe does.
        if (foldViewParent.findViewById<View>(R.id.watchListFoldView) == null) {
            WatchlistCornerButtonViewBinding.inflate(
                LayoutInflater.from(foldViewParent.context),
                foldViewParent,
                true,
            ).also { binding ->
                binding.watchListFoldView.setOnClickListener { onActiveStateToggled() }
            }
        }
        // A watchlisted card gets a cut top-right corner; the rounded corner comes back otherwise.
        if (foldViewParent is MaterialCardView) {
            val radius = if (isOnWatchlist) {
                foldViewParent.context.resources.getDimension(R.dimen.search_stripe_cut)
            } else {
                0f
            }
            foldViewParent.shapeAppearanceModel = foldViewParent.shapeAppearanceModel.toBuilder()
                .setTopRightCorner(if (isOnWatchlist) CornerFamily.CUT else CornerFamily.ROUNDED, radius)
                .build()
        }
        foldViewParent.findViewById<WatchlistFold>(R.id.watchListFoldView).foldWatchList(isOnWatchlist, animate)
    }

    /** The watchlist state must be known here; a missing one is a programming error. */
    private fun <T : Any> T?.assertRequiredForWatchlist(): T =
        this ?: throw IllegalStateException("Can't update watchlist before listing is set")

    private companion object {
        const val TAG = "WatchlistFromSearch"
        const val FLAG_HIDE_DISTANCE_DP = 16f
        const val FLAG_ANIMATION_DURATION_MS = 100L
        const val FLAG_FADE_DURATION_MS = 25L
        const val FLAG_ANIMATION_NUDGE_DELAY_MS = 50L
    }
}

/*
 * Binds one search result view to the watchlist state of a single listing, draws a corner flag or
 * fold button for that state, and turns user toggles into watchlist changes. onListingChanged must
 * run first: it stores the listing and subscribes to the repository's isOnWatchlist flow as
 * LiveData. Each emission goes through onWatchlistChanged, which records the state, redraws the
 * indicator and, after the first emission, tracks analytics. A toggle, from a swipe or a fold
 * button tap, goes to the click listener for signed-out users and otherwise to the collection
 * manager or the repository. The view and lifecycle owner are held weakly, so UI steps silently
 * stop once either is gone.
 */
package nz.co.fenrevel.fenrevel.feature.searchwatchlist

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.databinding.WatchlistCornerButtonViewBinding
import nz.co.fenrevel.fenrevel.databinding.WatchlistCornerFlagViewBinding
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.SnackbarUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.WatchlistFold

class WatchlistFromSearchDelegate(
    private val isWatchlistSwipingEnabled: Boolean,
    private val isCard: Boolean,
    private val itemView: WeakReference<View>,
    private val lifecycle: WeakReference<LifecycleOwner>,
    private val watchListOnWatchlistClickListener: OnWatchlistClickListener,
    private val watchlistOrigin: WatchlistOrigin,
    private val watchlistCollectionManager: WatchlistCollectionManager,
    private val watchlistRepository: WatchlistRepositoryApi,
    private val sessionManager: SessionManager,
    private val analytics: Analytics,
    private val leaks: Leaks,
    private val motorsPromoToastManager: MotorsPromoToastManager?,
    private val logger: Logger,
) : SwipeToWatchlistViewHolder {
    /**
     * Set by onListingChanged and cleared by unbind; when it is null, onWatchlistChanged falls
     * back to nothing and toggling throws.
     */
    private var currentListing: Listing? = null
    private var searchQueryId: String? = null
    /**
     * Null until a listing is bound; assertRequiredForWatchlist turns a read of null into an
     * IllegalStateException.
     */
    private var isOnWatchlist: Boolean? = null
    private var watchlistLiveData: LiveData<Boolean>? = null
    /**
     * Reset to true on each listing change, so the first emission for a listing is drawn without
     * animation and without analytics.
     */
    private var initialObservation = true

    /**
     * Kept as one field instance so removeObserver detaches exactly the observer that was added.
     */
    private val watchlistObserver = Observer<Boolean> { onWatchlistChanged(it) }

    /**
     * Throws if called before any listing has been bound.
     */
    override fun isActive() = isOnWatchlist.assertRequiredForWatchlist()
    /**
     * Also gates redrawing in onWatchlistChanged, so with the constructor flag off the indicator
     * is never drawn.
     */
    override fun isSwipingEnabled() = isWatchlistSwipingEnabled && isOnWatchlist != null
    override fun onActiveStateToggled() {
        val currentListingValue = currentListing
        // A null memberId means no signed-in member, so the click is handed to the listener
        // instead of changing state; with no listing bound it falls through to toggleWatchlist,
        // which then throws.
        if (sessionManager.memberId == null && currentListingValue != null) {
            watchListOnWatchlistClickListener.onWatchListClicked(currentListingValue)
        } else {
            toggleWatchlist()
        }
    }

    private fun toggleWatchlist() {
        val listing = currentListing
        // The entry holds the state before the toggle, not the wanted state; a missing listing id
        // or watchlist value throws here.
        val entry = WatchlistCacheEntry((listing?.listingId).assertRequiredForWatchlist(), isOnWatchlist.assertRequiredForWatchlist(), Date())
        // if collection is enabled toggle through the manager
        if (watchlistCollectionManager.isEnabled) {
            val watchlistState = WatchlistState(entry.listingId, entry.isOnWatchlist, entry.date)
            // Runs on the IO dispatcher; if the lifecycle owner has been collected nothing is
            // launched, and the manager's result type alone decides which UI follows.
            lifecycle.get()?.lifecycleScope?.launch(Dispatchers.IO) {
                val foldView = watchlistCollectionManager.manageWatchlistState(watchlistState, searchQueryId)
                if (foldView is ManageWatchlistFlow.Added) {
                    // UI work must switch back to the main thread.
                    withContext(Dispatchers.Main) {
                        when (foldView.uiAction) {
                            ManageBottomSheetUIAction -> {
                                watchlistCollectionManager.showManageCollectionBottomSheet(
                                    fragmentManager = watchListOnWatchlistClickListener.provideFragmentManager(),
                                    watchlistState = foldView.watchlistState,
                                )
                            }

                            SnackbarUIAction -> {
                                // The snackbar is anchored on the item's parent, so it is skipped
                                // when the view is gone or detached.
                                itemView.get()?.parent?.let {
                                    watchlistCollectionManager.showSnackbar(
                                        it as View,
                                        watchListOnWatchlistClickListener.provideFragmentManager(),
                                        watchlistState.listingId,
                                    )
                                }
                            }

                            else -> Unit
                        }
                        // Offered after every Added result, whichever UI action was shown.
                        offerMotorsPromo(listing)
                    }
                } else if (foldView is ManageWatchlistFlow.Error) {
                    // An Error result opens the bottom sheet with the state the manager returned.
                    withContext(Dispatchers.Main) {
                        watchlistCollectionManager.showManageCollectionBottomSheet(
                            fragmentManager = watchListOnWatchlistClickListener.provideFragmentManager(),
                            watchlistState = foldView.watchlistState,
                        )
                    }
                } else if (foldView is ManageWatchlistFlow.ToRemove) {
                    // For removals only the bottom sheet action shows anything; the snackbar
                    // action deliberately shows nothing.
                    when (foldView.uiAction) {
                        ManageBottomSheetUIAction -> {
                            withContext(Dispatchers.Main) {
                                watchlistCollectionManager.showManageCollectionBottomSheet(
                                    fragmentManager = watchListOnWatchlistClickListener.provideFragmentManager(),
                                    watchlistState = foldView.watchlistState,
                                )
                            }
                        }

                        SnackbarUIAction -> {
                            // do nothing here
                        }

                        else -> Unit
                    }
                }
            }
        } else // otherwise use the repository to toggle watchlist
        {
            // lifecycleScope runs this on the main dispatcher, and the coroutine is cancelled with
            // the lifecycle.
            lifecycle.get()?.lifecycleScope?.launch {
                try {
                    watchlistRepository.toggleWatchlist(entry)
                    // Because entry.isOnWatchlist is the state before toggling, false here means
                    // the listing has just been added, and only then is the promo offered.
                    if (!entry.isOnWatchlist) {
                        offerMotorsPromo(listing)
                    }
                } catch (e: Exception) {
                    // A failure is only logged at WARN level with the class name as tag; the
                    // displayed state is left to the LiveData observer.
                    logger.logException(Log.WARN, WatchlistFromSearchDelegate::class.java.simpleName, e)
                }
            }
        }
    }

    /** The motors promo toast is offered when a listing of the cars category ("0001-0268-") is added. */
    private fun offerMotorsPromo(listing: Listing?) {
        // Both the view, for its context, and a scope are needed, so the promo is skipped once
        // either is collected.
        val localView = itemView.get() ?: return
        val scope = lifecycle.get()?.lifecycleScope ?: return
        // The promo manager is optional; a listing with a null category counts as not matching the
        // prefix.
        motorsPromoToastManager?.showToastIfEligible(
            localView.context,
            listing?.category?.startsWith("0001-0268-") == true,
            scope,
        )
    }

    /**
     * The query id is updated even when the listing is unchanged, so later collection calls use
     * the latest search.
     */
    fun onListingChanged(listing: Listing, searchQueryId: String? = null) {
        this.searchQueryId = searchQueryId
        // An equal listing keeps its existing subscription, which avoids resubscribing and
        // redrawing without animation.
        if (listing == currentListing) return
        isOnWatchlist = listing.isOnWatchList
        currentListing = listing
        // Detaches from the previous listing's LiveData before replacing it, so old emissions
        // cannot reach the new binding.
        watchlistLiveData?.removeObserver(watchlistObserver)
        // The flow is seeded with the listing's own flag and its asAt time, or the current time
        // when asAt is null.
        watchlistLiveData =
            watchlistRepository.isOnWatchlistFlow(
                WatchlistCacheEntry(
                    listing.listingId,
                    listing.isOnWatchList,
                    listing.asAt ?: Date(),
                ),
            ).asLiveData()

        initialObservation = true
        val localLifecycle = lifecycle.get()
        // If the owner is already gone, the LiveData is created but never observed, so no
        // indicator is drawn.
        if (localLifecycle != null) {
            watchlistLiveData?.observe(localLifecycle, watchlistObserver)
        }
    }

    /**
     * Clearing currentListing makes a later bind of the same listing resubscribe; isOnWatchlist
     * and searchQueryId are kept.
     */
    override fun unbind() {
        watchlistLiveData?.removeObserver(watchlistObserver)
        // Hands the released LiveData to leak detection so a lingering reference can be reported.
        leaks.watchRef(watchlistLiveData, "Swipe to Watchlist - Watchlist LiveData Subscription")
        this.watchlistLiveData = null
        currentListing = null
    }

    private fun onWatchlistChanged(watchlisted: Boolean?) {
        val shouldAnimate = !initialObservation
        initialObservation = false
        // A null emission falls back to the listing's own flag; if both are null this throws.
        val isOnWatchlist = (watchlisted ?: currentListing?.isOnWatchList).assertRequiredForWatchlist()
        this.isOnWatchlist = isOnWatchlist
        if (isSwipingEnabled()) {
            val watchlistAction: WatchlistAction
            // Cards use the fold button, tracked as a tap; other layouts use the corner flag,
            // tracked as a swipe.
            if (isCard) {
                updateCornerButton(isOnWatchlist, shouldAnimate)
                watchlistAction = WatchlistAction.Tap
            } else {
                updateCornerFlag(isOnWatchlist, shouldAnimate)
                watchlistAction = WatchlistAction.Swipe
            }
            // only track changes after the first observation of a listing
            if (shouldAnimate) {
                // The event follows the new state: Watchlist when added, RemoveFromWatchlist when
                // removed.
                currentListing?.let { item ->
                    analytics.track(
                        if (isOnWatchlist) {
                            Event.Watchlist(item, watchlistAction, watchlistOrigin)
                        } else {
                            Event.RemoveFromWatchlist(item, watchlistAction, watchlistOrigin)
                        },
                    )
                }
            }
        }
    }

    private fun updateCornerFlag(
        isOnWatchlist: Boolean,
        animate: Boolean,
    ) {
        val localView = itemView.get() ?: return

        // The flag layout is inflated once, lazily, into the item view, which must be a ViewGroup.
        if (localView.findViewById<View>(R.id.watchlistCornerFlagImageView) == null) {
            WatchlistCornerFlagViewBinding.inflate(LayoutInflater.from(localView.context), localView as ViewGroup, true)
        }

        val cornerFlag = localView.findViewById<View>(R.id.watchlistCornerFlagImageView)
        // Hidden flags sit FLAG_HIDE_DISTANCE_DP, converted to pixels, along the X axis.
        val distance =
            MetricUtil.convertDpToPixel(
                FLAG_HIDE_DISTANCE_DP,
                localView.context,
            )
        if (isOnWatchlist) {
            if (animate) {
                // Slides in over 100 ms after a 50 ms delay; alpha is set to 1 at the start so the
                // flag is visible while it moves.
                cornerFlag.animate()
                    .translationX(0f)
                    .setDuration(FLAG_ANIMATION_DURATION_MS)
                    .setStartDelay(FLAG_ANIMATION_NUDGE_DELAY_MS)
                    .withStartAction {
                        cornerFlag.alpha = 1f
                    }
                    .start()
            } else {
                cornerFlag.translationX = 0f
                cornerFlag.alpha = 1f
            }
        } else {
            if (animate) {
                // Fades out over 25 ms and only then moves off, so the next show slides in from
                // the hidden offset.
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

    /**
     * Sponsored listings host the fold inside the sponsored card, which may be absent; otherwise
     * the item view itself is cast to ViewGroup.
     */
    fun getFoldViewParent(): ViewGroup? {
        val localView = itemView.get() ?: return null
        return if (currentListing?.sponsoredListingsDetails != null) {
            localView.findViewById(R.id.sponsored_listing_card_view)
        } else {
            localView as ViewGroup
        }
    }

    private fun updateCornerButton(
        isOnWatchlist: Boolean,
        animate: Boolean,
    ) {
        val foldViewParent = getFoldViewParent() ?: return

        // Inflated once per parent; tapping the fold runs the same toggle path as a swipe.
        if (foldViewParent.findViewById<View>(R.id.watchListFoldView) == null) {
            WatchlistCornerButtonViewBinding.inflate(
                LayoutInflater.from(foldViewParent.context),
                foldViewParent,
                true,
            ).also { binding ->
                binding.watchListFoldView.setOnClickListener {
                    onActiveStateToggled()
                }
            }
        }
        // Only card parents get their top-right corner reshaped: cut by search_stripe_cut when
        // watched, rounded with radius 0 when not.
        if (foldViewParent is MaterialCardView) {
            val radius =
                if (isOnWatchlist) {
                    foldViewParent.context.resources.getDimension(R.dimen.search_stripe_cut)
                } else {
                    0f
                }
            foldViewParent.shapeAppearanceModel =
                foldViewParent.shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(
                        if (isOnWatchlist) {
                            CornerFamily.CUT
                        } else {
                            CornerFamily.ROUNDED
                        },
                        radius,
                    )
                    .build()
        }
        // Passes both the state and the animate flag to the fold view.
        foldViewParent.findViewById<WatchlistFold>(R.id.watchListFoldView).foldWatchList(isOnWatchlist, animate)
    }

    /**
     * Shared by every required value so that each missing value fails with the same message.
     */
    private fun <T : Any> T?.assertRequiredForWatchlist(): T {
        this ?: throw IllegalStateException("Can't update watchlist before listing is set")
        return this
    }

    companion object {
        /**
         * Timings are in milliseconds; the hide distance is in dp.
         */
        private const val FLAG_HIDE_DISTANCE_DP = 16f
        private const val FLAG_ANIMATION_DURATION_MS = 100L
        private const val FLAG_FADE_DURATION_MS = 25L
        private const val FLAG_ANIMATION_NUDGE_DELAY_MS = 50L
    }
}

/*
 * Renders a motors vehicle listing card in Compose inside a RecyclerView view holder. Dagger
 * supplies the mapper when the holder is built, and the mapper turns the current listing into a UI
 * state whose layout tier drives three things: the card content, how its corners are clipped and
 * cut, and the item insets the staggered layout asks for. Clicks on photos and page scrolls go
 * back out through the onPhotoClick callback and the analytics tracker.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.util.MaterialCardViewExtensions
import nz.co.fenrevel.fenrevel.component.listingcards.StaggeredLayoutInsetProvider
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.search.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.feature.search.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.MotorsSearchCardInteractionAction
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardMotorsVehicleBinding
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Only the composeView and root of the binding are used here; the listing being shown comes from
 * the base holder as `listing`.
 */
class MotorsVehicleCardViewHolder(
    private val binding: CellSearchcardMotorsVehicleBinding,
    private val multipleColumnsLayout: Boolean,
    imageWidth: Int,
    lifecycleOwner: LifecycleOwner,
    canWatchlist: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    watchlistCollectionManager: WatchlistCollectionManager,
    watchlistOrigin: WatchlistOrigin,
    val onPhotoClick: (Listing, String?) -> Unit,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    private val analytics: Analytics,
    leaks: Leaks,
    logger: Logger,
) : BaseListingViewHolder(
    binding.root,
    imageWidth,
    lifecycleOwner,
    canWatchlist,
    true,
    onWatchlistClickListener,
    watchlistCollectionManager,
    watchlistOrigin,
    false,
    watchlistRepository,
    sessionManager,
    analytics,
    leaks,
    logger = logger,
),
    StaggeredLayoutInsetProvider {
    /**
     * Set by the Dagger inject call in init; configure and itemInset both read it, so they must
     * run after construction.
     */
    @Inject
    lateinit var mapper: MotorsVehicleCardStateMapper

    init {
        // The composition is disposed only when the view tree lifecycle is destroyed, not on
        // detach, so it can survive recycling while the screen lives.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        DaggerInjectionUtil.getApplicationComponent(containerView.context).inject(this)
    }

    /**
     * Picks card clipping from the column mode and layout tier, and applies the matching card-cut
     * toggle to the root view as a side effect on each composition.
     */
    @Composable
    private fun Modifier.clipIfRequired(layout: MotorsVehicleCardUiState.Layout): Modifier {
        return if (multipleColumnsLayout) {
            MaterialCardViewExtensions.toggleCardCutWithRoundedCorners(
                binding.root,
                listing.isOnWatchList
            )
            this.then(clip(RoundedCornerShape(dimensionResource(R.dimen.search_stripe_corner))))
        } else {
            // The range check uses Layout's own ordering, so Tier3, Tier4 and anything ordered
            // between them get rounded clipping.
            if (layout in MotorsVehicleCardUiState.Layout.Tier3..MotorsVehicleCardUiState.Layout.Tier4) {
                MaterialCardViewExtensions.toggleCardCutWithRoundedCorners(
                    binding.root,
                    listing.isOnWatchList
                )
                this.then(clip(RoundedCornerShape(dimensionResource(R.dimen.search_stripe_corner))))
            } else {
                // Other single-column tiers keep the plain cut and return the modifier unchanged,
                // with no clip.
                MaterialCardViewExtensions.toggleCardCut(binding.root, listing.isOnWatchList)
                this
            }
        }
    }

    /**
     * This override does not call super.configure, so the lint warning for that is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun configure(context: Context) {
        binding.composeView.setContent {
            FenreVelTheme {
                // Mapped again on every recomposition, so the state follows whatever listing the
                // holder has at that moment.
                val state = mapper.toUiState(listing)
                MotorsVehicleCard(
                        modifier = Modifier.clipIfRequired(state.layout),
                        data = state,
                        onPhotoClick = remember(this) { { id -> onPhotoClick(listing, id) } },
                        onPageScroll = remember(this) {
                            { _: Int ->
                                analytics.track(
                                    Event.MotorsSearchCardInteraction(
                                        listing,
                                        MotorsSearchCardInteractionAction.Scroll
                                    )
                                )
                                // Explicit Unit makes the lambda return Unit whatever track
                                // returns.
                                Unit
                            }
                        }
                    )
            }
        }
    }

    /**
     * Inset to adjust card height
     */
    override fun itemInset(): Rect {
        val insetCardHeight = itemView.resources.getDimensionPixelSize(R.dimen.searchcard_wide_margin)
        val insetCardWidth = itemView.resources.getDimensionPixelSize(R.dimen.search_side_margin)
        // Uses the same mapper as configure, so the insets match the tier being drawn.
        return when (mapper.toUiState(listing).layout) {
            // Tier1 and Tier2 get negative side insets that widen the card past the side margin.
            // For example, a 16px side margin and an 8px wide margin give Rect(-16, 8, -16, 8).
            MotorsVehicleCardUiState.Layout.Tier1,
            MotorsVehicleCardUiState.Layout.Tier2,
            -> Rect(-insetCardWidth, insetCardHeight, -insetCardWidth, insetCardHeight)

            else -> Rect(0, insetCardHeight, 0, insetCardHeight)
        }
    }
}

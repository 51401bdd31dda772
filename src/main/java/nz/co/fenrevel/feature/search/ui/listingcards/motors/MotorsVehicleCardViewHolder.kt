/*
 * Binds a motors listing into a ViewHolder that renders through a ComposeView. Construction sets
 * how the composition is disposed and injects the state mapper from the search component.
 * configure then sets Compose content that maps the current listing to UI state and clips the card
 * by layout. It sends image clicks to onPhotoClick and detail clicks to an analytics event.
 * itemInset maps the same listing again to choose insets, so both configure and itemInset rely on
 * the mapper and listing already being set.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.LifecycleOwner
import app.hashing.CardInteraction
import javax.inject.Inject
import nz.co.fenrevel.common.R
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.util.MaterialCardViewExtensions
import nz.co.fenrevel.feature.search.R as SearchR
import nz.co.fenrevel.feature.search.analytics.Event
import nz.co.fenrevel.feature.search.databinding.CellSearchcardMotorsVehicleBinding
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.feature.search.ui.layout.StaggeredLayoutInsetProvider
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.R as TangramR

/**
 * Most parameters pass straight to BaseListingViewHolder; only binding, multipleColumnsLayout,
 * onPhotoClick and analytics are kept as properties here.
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
    private val onPhotoClick: (listing: Listing, action: String?) -> Unit,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    private val analytics: Analytics,
    leaks: Leaks,
    motorsPromoToastManager: MotorsPromoToastManager,
    logger: Logger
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
    motorsPromoToastManager,
    logger
),
    StaggeredLayoutInsetProvider {

    /**
     * Set by the inject call in init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mapper: MotorsVehicleCardStateMapper

    init {
        // The composition is kept until the view tree's lifecycle owner is destroyed, instead of
        // being disposed when the view detaches.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val context: Context = containerView.context
        // Injecting in init ensures the mapper exists before any configure or itemInset call.
        SearchComponentProvider.getComponent(context).inject(this)
    }

    // Multi-column layouts and Tier3..Tier4 cards get rounded, clipped corners.
    @Composable
    private fun Modifier.clipIfRequired(layout: MotorsVehicleCardUiState.Layout): Modifier =
        if (multipleColumnsLayout || layout in MotorsVehicleCardUiState.Layout.Tier3..MotorsVehicleCardUiState.Layout.Tier4) {
            // Besides returning a Modifier, this changes the card view's cut style according to
            // watchlist state on every composition that calls it.
            MaterialCardViewExtensions.toggleCardCutWithRoundedCorners(binding.root, listing.isOnWatchList)
            this.clip(RoundedCornerShape(dimensionResource(R.dimen.search_stripe_corner)))
        } else {
            // Single-column layouts outside Tier3..Tier4 get the plain cut, and the modifier is
            // returned unchanged.
            MaterialCardViewExtensions.toggleCardCut(binding.root, listing.isOnWatchList)
            this
        }

    /**
     * configure does not call the superclass configure; the whole card is drawn by the Compose
     * content set here.
     */
    @SuppressLint("MissingSuperCall")
    override fun configure(context: Context) = with(binding) {
        composeView.setContent {
            FenreVelTheme {
                // The listing property is read and mapped inside the composition, so the mapper
                // runs again on each recomposition.
                val state = mapper.toUiState(listing = listing)
                // Clip comes before background, so in clipped layouts the background colour is
                // also cut to the rounded corners. onDetailsClick only records a Scroll
                // interaction event.
                MotorsVehicleCard(
                    modifier = Modifier.clipIfRequired(layout = state.layout)
                        .background(colorResource(TangramR.color.md_theme_onPrimary)),
                    uiState = state,
                    onImageClick = { action -> onPhotoClick(listing, action) },
                    onDetailsClick = {
                        analytics.track(
                            Event.MotorsSearchCardInteraction(
                                listing,
                                CardInteraction.Scroll
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Delegates grid insets to the StaggeredLayoutInsetProvider default implementation.
     */
    override fun gridItemInset(): Rect? = super<StaggeredLayoutInsetProvider>.gridItemInset()

    override fun itemInset(): Rect {
        val verticalPadding =
            itemView.resources.getDimensionPixelSize(SearchR.dimen.searchcard_wide_margin)
        val sidePadding = itemView.resources.getDimensionPixelSize(SearchR.dimen.search_side_margin)
        // The state is mapped again here rather than taken from the composition, so the current
        // listing decides the insets.
        val state = mapper.toUiState(listing = listing)
        return when (state.layout) {
            // With sidePadding 16px and verticalPadding 8px, Tier1 and Tier2 give Rect(-16, 8,
            // -16, 8), with negative left and right values. Every other layout gives Rect(0, 8, 0,
            // 8).
            MotorsVehicleCardUiState.Layout.Tier1, MotorsVehicleCardUiState.Layout.Tier2 ->
                Rect(-sidePadding, verticalPadding, -sidePadding, verticalPadding)
            else -> Rect(0, verticalPadding, 0, verticalPadding)
        }
    }
}

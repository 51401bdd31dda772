/*
 * Loads platinum property listings for one search-result model and shows them in a horizontal,
 * snapping RecyclerView. bind builds query parameters from the model state and fetches the
 * listings on the lifecycle owner's coroutine scope. It first hands the result to
 * PlatinumRecommendationStripeCallbacks, which stores the model or requests removal, and then
 * attaches and fills the listings adapter. The init block sets up scrolling and reports the first
 * visible card on each scroll. setListPosition moves the list back to a stored position.
 */
package nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelPlatinumRecommendations
import nz.co.fenrevel.fenrevel.component.listingcards.StaggeredLayoutInsetProvider
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.common.widget.EqualSpacingItemDecoration
import nz.co.fenrevel.fenrevel.databinding.CellSearchPropertyPlatinumRecommendationsBinding
import nz.co.fenrevel.common.widget.EdgeMarginItemDecoration
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * ViewHolder for Platinum Recommendations using a recycler view to render the listing cards
 * with horizontal scrolling.
 * This uses the [wrapper] to get the listings and a [callbacks] instance of
 * [PlatinumRecommendationStripeCallbacks] to handle listing taps and listing updates.
 * Scroll position changes are reported to [onPlatinumRecommendationListPositionChangeListener].
 */
internal class PlatinumRecommendationViewHolder(
    val containerView: View,
    internal val wrapper: FenreVelWrapper,
    private val imageWidth: Int,
    private val appConfig: RemoteConfig,
    private val canWatchlist: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    internal val callbacks: PlatinumRecommendationStripeCallbacks,
    private val onWatchlistClickListener: OnWatchlistClickListener,
    private val onPlatinumRecommendationListPositionChangeListener:
    OnPlatinumRecommendationListPositionChangeListener,
    private val watchlistCollectionManager: WatchlistCollectionManager,
    private val isWatchlistScreen: Boolean,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    logger: Logger
) : RecyclerView.ViewHolder(containerView), StaggeredLayoutInsetProvider {

    val binding = CellSearchPropertyPlatinumRecommendationsBinding.bind(containerView)

    /**
     * Adds no extra inset when this cell sits in the staggered layout.
     */
    override fun itemInset(): Rect = Rect(0, 0, 0, 0)

    /**
     * Created once per view holder and reused across binds. It is attached to the RecyclerView
     * only after a non-empty result arrives.
     */
    val listingsAdapter by lazy {
        PlatinumRecommendationListingsAdapter(
            imageWidth,
            appConfig,
            canWatchlist,
            lifecycleOwner,
            onWatchlistClickListener,
            callbacks,
            watchlistCollectionManager,
            isWatchlistScreen,
            watchlistRepository,
            sessionManager,
            analytics,
            leaks,
            logger
        )
    }

    init {
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            // Kept as a local so that the scroll listener below can ask it for the first visible
            // item.
            val lm = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = lm
            addItemDecoration(
                EqualSpacingItemDecoration(itemView.resources)
            )
            addItemDecoration(
                EdgeMarginItemDecoration(
                    EdgeMarginItemDecoration.Orientation.HORIZONTAL,
                    resources.getDimensionPixelOffset(R.dimen.margin_element),
                    resources.getDimensionPixelOffset(R.dimen.margin_standard)
                )
            )
            enableHorizontalSnapping()
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Runs on every scroll callback, so the listener receives the same
                        // position many times during a gesture. The value is
                        // RecyclerView.NO_POSITION, which is -1, when no item is visible.
                        onPlatinumRecommendationListPositionChangeListener
                            .onPlatinumRecommendationCarouselPositionChanged(
                                lm.findFirstVisibleItemPosition()
                            )
                    }
                }
            )
        }
    }

    fun bind(model: SearchResultModelPlatinumRecommendations) {
        // The search query becomes the search string, and user_initiated is sent as the string
        // "false".
        val params = ParameterList().apply {
            searchString = model.state.searchQuery
            put("user_initiated", "false")
        }

        // The request runs in the lifecycle owner's scope, not one tied to this holder. Each bind
        // starts its own request, and nothing here cancels an earlier one.
        lifecycleOwner.lifecycleScope.launch {
            // Map plus pair replaces an existing key. A queryMap holding category A plus
            // ("category" to B) therefore sends B.
            val queryParameters = (params.queryMap + ("category" to model.state.categoryId))
            // A missing body and any thrown exception both give null, which is handled exactly
            // like an empty result.
            val listings = try {
                wrapper.searchApi.searchPropertyPlatinumListingsForSearchResults(queryParameters)
                    .body()?.listings
            } catch (e: CancellationException) {
                // Rethrown so that cancellation of the lifecycle scope stops the coroutine instead
                // of being swallowed by the Exception branch below.
                throw e
            } catch (e: Exception) {
                null
            }

            if (!listings.isNullOrEmpty()) {
                // Runs before the adapter is attached. The callbacks then hold the model before
                // any card can be tapped and its carousel position read.
                callbacks.onListingsUpdated(listings, model)
                binding.recyclerView.adapter = listingsAdapter
                // The model's carousel position becomes the watchlist origin position for cards
                // created from this list.
                listingsAdapter.updateListings(
                    listings,
                    model.state.carouselPosition
                )
            } else {
                // stripe should not be shown if listings are empty
                callbacks.onListingsUpdated(emptyList(), model)
            }
        }
    }

    fun setListPosition(position: Int) {
        // Jumps without animation. This also triggers the scroll listener, which then reports the
        // new first visible position.
        binding.recyclerView.scrollToPosition(position)
    }
}

/*
 * Binds a SearchStripeContent into a home-screen stripe made of a header (title and view-all
 * button), a horizontal list of listings and a local-search empty state. update computes the
 * search info to set the header and button. It then submits the listings to
 * SearchStripeListingsAdapter and asks the StripeActionCallback to load data when listings are
 * still null. For local-search stripes, updateLocalSearch runs last and overrides those
 * visibilities. The adapter reports taps through the Callbacks this class implements, and those
 * are forwarded with the currentContent held by the base class.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.search.info.SearchInfoWatchlist
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.databinding.HomeSearchStripeBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeActionCallback
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeViewHolder
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class SearchStripeViewHolder(
    private val binding: HomeSearchStripeBinding,
    callback: StripeActionCallback,
    shimmerGroup: ShimmerGroup,
    searchStripesSharedRecycledViewPool: RecyclerView.RecycledViewPool,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val categoryManager: CategoryManager,
    private val wrapper: FenreVelWrapper,
    private val resources: Resources,
    private val parameterListConfig: ParameterListConfig
) : StripeViewHolder<SearchStripeContent>(binding.stripeRecyclerView, binding.root, callback),
    SearchStripeListingsAdapter.Callbacks {
    /**
     * The adapter gets this holder as its callbacks, so taps on listings come back to
     * onListingSelected and onWatchlistSelected.
     */
    private val listingsAdapter: SearchStripeListingsAdapter =
        SearchStripeListingsAdapter(this, itemView.context, shimmerGroup)

    override val adapter: SearchStripeListingsAdapter
        get() = listingsAdapter

    init {
        binding.viewAllButton.visibility = View.VISIBLE
        initializeRecyclerView()

        // Change animations are off, so items that change rebind without a change animation. The
        // shared pool lets listing views be reused across every search stripe that receives the
        // same pool.
        stripeRecyclerView.apply {
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = false
            }
            setHasFixedSize(false)
            setRecycledViewPool(searchStripesSharedRecycledViewPool)
        }
    }

    public override fun update(content: SearchStripeContent) {
        val binding = this.binding
        val stripeSearchData =
            content.getStripeSearchInfo(sessionManager, categoryManager, wrapper, resources, parameterListConfig)
        // A null search info hides the button with INVISIBLE rather than GONE, so the header keeps
        // its space.
        val viewAllButtonVisibility: Int = when (stripeSearchData) {
            null -> View.INVISIBLE
            else -> View.VISIBLE
        }
        // The fade runs only on a change from hidden to visible, so rebinding a stripe whose
        // button is already visible does not replay it.
        if (viewAllButtonVisibility != binding.viewAllButton.visibility && viewAllButtonVisibility == View.VISIBLE) {
            // Fade the header back in when the view all button becomes visible
            for (view in arrayOf<TextView>(binding.cardTypeTitleTextview, binding.viewAllButton)) {
                view.alpha = 0f
                AnimationUtil.animateViewVisibility(view, true)
            }
        }
        binding.cardTypeTitleTextview.text = content.title

        // Load view all button
        binding.viewAllButton.setText(R.string.search_card_view_all)
        binding.viewAllButton.setOnClickListener {
            analytics.track(Event.Home.SeeAll(content))
            callback.onViewAllButtonClicked(content)
        }
        // This is set after the fade check because that check compares against the button's
        // previous visibility.
        binding.viewAllButton.visibility = viewAllButtonVisibility
        // Fixed size is turned off only when the search info is a SearchInfoWatchlist. The info is
        // computed again here rather than reusing stripeSearchData.
        binding.stripeRecyclerView.setHasFixedSize(
            content.getStripeSearchInfo(
                sessionManager,
                categoryManager,
                wrapper,
                resources,
                parameterListConfig
            ) !is SearchInfoWatchlist
        )
        listingsAdapter.submitList(content.listings)

        // Show stripe if it hasn't previously failed to load, then check if data still needs to be loaded
        if (!content.failedToLoad) {
            binding.stripeRecyclerView.visibility = View.VISIBLE
            if (content.listings == null) {
                callback.requestStripeData(content)
            } else if (content.listings?.isEmpty() == true) {
                binding.viewAllButton.visibility = View.GONE
                binding.cardTypeTitleTextview.visibility = View.GONE
                binding.stripeRecyclerView.visibility = View.GONE
            }
        }
        // Clearing the flag makes the next bind retry. For example, a bind with failedToLoad true
        // skips the request, and the next bind with null listings calls requestStripeData.
        content.failedToLoad = false

        // This runs after the steps above so local search can override them, for example
        // re-showing a title hidden by the empty-list case.
        if (content.isLocalSearch) {
            updateLocalSearch(content)
        } else {
            binding.localSearch.localSearchEmptyStateLayout.visibility = View.GONE
        }
    }

    private fun updateLocalSearch(content: SearchStripeContent) {
        with(binding) {
            cardTypeTitleTextview.visibility = View.VISIBLE
            localSearch.rejectLocalSearchButton.setOnClickListener {
                callback.onRejectLocalSearchClicked()
            }
            // The empty state takes the list's current height, so swapping between the two keeps
            // the stripe's height.
            localSearch.localSearchEmptyStateLayout.minimumHeight = stripeRecyclerView.height
            viewAllButton.visibility = View.GONE

            // The checks run in order: permission prompt, then location-services prompt, then
            // empty results. Both prompts share one layout and differ only in the flag passed to
            // onEnableLocationClicked.
            if (content.askLocalSearchPermission) {
                initializeLocalSearchEmptyState()
                localSearch.enableLocationButton.setOnClickListener {
                    callback.onEnableLocationClicked(true)
                }
            } else if (content.askEnableLocationServices) {
                initializeLocalSearchEmptyState()
                localSearch.enableLocationButton.setOnClickListener {
                    callback.onEnableLocationClicked(false)
                }
            } else if (content.listings?.isEmpty() == true) {
                stripeRecyclerView.visibility = View.GONE
                localSearch.localSearchEmptyStateLayout.visibility = View.VISIBLE
                localSearch.emptyStateTitle.visibility = View.GONE
                localSearch.emptyStateBody.text =
                    localSearch.emptyStateBody.resources.getString(R.string.empty_state_search_title)
                localSearch.emptyStateImage.setImageResource(R.drawable.empty_state_search)
                localSearch.enableLocationButton.visibility = View.GONE
                localSearch.rejectLocalSearchButton.visibility = View.GONE
            } else {
                stripeRecyclerView.visibility = View.VISIBLE
                localSearch.localSearchEmptyStateLayout.visibility = View.GONE
                viewAllButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This setup is shared by both location prompts and shows the title and both buttons that the
     * no-results case hides.
     */
    private fun initializeLocalSearchEmptyState() {
        with(binding.localSearch) {
            stripeRecyclerView.visibility = View.GONE
            localSearchEmptyStateLayout.visibility = View.VISIBLE
            emptyStateTitle.visibility = View.VISIBLE
            emptyStateBody.text = emptyStateBody.resources.getString(R.string.get_it_local_intro)
            emptyStateImage.setImageResource(R.drawable.ic_local_search)
            enableLocationButton.visibility = View.VISIBLE
            rejectLocalSearchButton.visibility = View.VISIBLE
        }
    }

    /**
     * A tap made before any content is bound is ignored.
     */
    override fun onListingSelected(listing: SearchStripeContent.SearchStripeListing, position: Int) {
        val currentContent = currentContent
        if (currentContent != null) {
            analytics.track(Event.Home.OpenItem(currentContent, position, listing))
            callback.onListingClicked(listing.listingId, currentContent.searchQueryId)
        }
    }

    /**
     * Unlike onListingSelected, missing content throws here. The inverted isOnWatchList is passed
     * as the requested new state.
     */
    override fun onWatchlistSelected(listing: SearchStripeContent.SearchStripeListing, position: Int) {
        callback.onWatchlistClicked(
            currentContent ?: throw IllegalStateException("Can't toggle watchlist without search content"),
            listing,
            !listing.isOnWatchList,
            position,
        )
    }
}

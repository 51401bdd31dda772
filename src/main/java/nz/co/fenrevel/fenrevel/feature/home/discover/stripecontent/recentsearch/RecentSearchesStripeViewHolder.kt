/*
 * Binds a RecentSearchesStripeContent to the recent-searches stripe. The holder builds a
 * RecentSearchesAdapter with a ShimmerGroup and callbacks that point back to itself, then sets up
 * the RecyclerView's item animator. Each update sets the title, passes the content to the adapter
 * and toggles header visibility. notifySearchResultsAvailable lets the owner refresh a single
 * search once its results arrive.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch

import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions.fixAccessibilityFocus
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.HomeSearchStripeBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeActionCallback
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeViewHolder

class RecentSearchesStripeViewHolder(
        private val binding: HomeSearchStripeBinding,
        callback: StripeActionCallback,
        sessionManager: SessionManager,
        searchInfoManager: SearchInfoManager,
        logger: Logger,
        analytics: Analytics,
        parameterListConfig: ParameterListConfig,
        favouritesSubConfig: FavouritesSubConfig?,
        propertySearchConfig: PropertySearchConfig
) : StripeViewHolder<RecentSearchesStripeContent>(binding.stripeRecyclerView, binding.root, callback) {

    /**
     * Created once per holder and handed to the adapter.
     */
    private val shimmerGroup = ShimmerGroup()

    private val recentSearchesAdapter = RecentSearchesAdapter(
            RecentSearchesAdapterCallbacks(this),
            sessionManager,
            searchInfoManager,
            shimmerGroup,
            logger,
            analytics,
            parameterListConfig,
            favouritesSubConfig,
            propertySearchConfig
    )

    override val adapter: RecyclerView.Adapter<*> get() = recentSearchesAdapter

    init {
        initializeRecyclerView()
        // Change animations are off, so an item whose results update is redrawn in place rather
        // than cross-faded.
        stripeRecyclerView.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        // The !! relies on the animator assigned on the line above; moves and adds each take 500
        // ms.
        stripeRecyclerView.itemAnimator!!.moveDuration = 500
        stripeRecyclerView.itemAnimator!!.addDuration = 500
        stripeRecyclerView.fixAccessibilityFocus()
    }

    /**
     * Delegates to the adapter with the recent search id.
     */
    fun notifySearchResultsAvailable(searchId: Int) {
        recentSearchesAdapter.notifySearchChanged(searchId)
    }

    override fun update(content: RecentSearchesStripeContent) {
        // The default server title is replaced by the localised one; a missing title falls back to it too
        binding.cardTypeTitleTextview.text = content.title?.let {
            // The match ignores case, so "recent searches" also gets the localised string.
            if (it.equals("Recent Searches", true)) {
                binding.cardTypeTitleTextview.context.getString(R.string.homescreen_recent_searches)
            } else it
        } ?: binding.cardTypeTitleTextview.context.getString(R.string.homescreen_recent_searches)

        recentSearchesAdapter.setStripeContent(content)
        // An empty list hides the title and button with GONE, so the header takes no space.
        // Otherwise the button is INVISIBLE, keeping its space without being shown, and the title
        // is visible.
        when(content.recentSearches.size == 0) {
            true -> {
                binding.viewAllButton.visibility = View.GONE
                binding.cardTypeTitleTextview.visibility = View.GONE
            }
            false -> {
                binding.viewAllButton.visibility = View.INVISIBLE
                binding.cardTypeTitleTextview.visibility = View.VISIBLE
            }
        }
    }
}

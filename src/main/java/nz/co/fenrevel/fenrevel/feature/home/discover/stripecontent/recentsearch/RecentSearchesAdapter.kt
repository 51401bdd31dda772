/*
 * Shows a stripe's recent searches as a list of cards and fetches each card's result data only
 * when that card is bound. setStripeContent must come first: it stores the stripe, takes its error
 * map, diffs the stripe's list against the adapter's own copy and replaces that copy. Binding
 * checks that the copy still matches the stripe's list, loads or shows errors through the shared
 * error map, and hands the item to the holder. Recycling a holder cancels its pending load, and
 * notifySearchChanged rebinds the cards whose search id matches.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.databinding.HomeRecentSearchStripeContentBinding

@Instrumented
class RecentSearchesAdapter(
    private val callback: RecentSearchesAdapterCallbacks,
    private val sessionManager: SessionManager,
    private val searchInfoManager: SearchInfoManager,
    private val shimmerGroup: ShimmerGroup,
    private val logger: Logger,
    private val analytics: Analytics,
    private val parameterListConfig: ParameterListConfig,
    private val favouritesSubConfig: FavouritesSubConfig?,
    private val propertySearchConfig: PropertySearchConfig
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Instrumented
    private enum class ViewType {
        RECENT_SEARCH
    }

    /**
     * Stays null until setStripeContent runs, and binding throws while it is null.
     */
    private var stripe: RecentSearchesStripeContent? = null

    private var recentSearches: MutableList<RecentSearch<out Any?>> = mutableListOf()
    /**
     * Keyed by search id. Each setStripeContent call replaces it with the stripe's own map, so
     * errors the stripe records later are seen here without another call.
     */
    private var searchErrors = SparseArrayCompat<Boolean>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecentSearchViewHolder -> {
                val stripe = stripe ?: throw IllegalStateException(
                    "Call setStripeContent() before calling this method.")

                // A stale copy means the stripe's list changed after the last diff. Posting delays
                // the refresh until the current bind pass ends, since RecyclerView does not accept
                // change notifications while it is laying out, and this bind is dropped.
                if (!areListsShallowlyEqual(stripe.recentSearches, recentSearches)) {
                    holder.itemView.post {
                        setStripeContent(stripe)
                        notifyDataSetChanged()
                    }
                    return
                }

                val recentSearch = recentSearches[position]

                // Items without an id are neither loaded nor have their shimmer changed. A load
                // starts only when there is no data and no recorded error. An item with data and
                // no error keeps whatever shimmer state the holder has.
                recentSearch.id?.run {
                    if (!recentSearch.hasResponseData() && !searchErrors.get(this, false)) {
                        // Start loading data for this recyclerview item
                        holder.showShimmer(shimmerGroup)
                        callback.requestRecentSearchData(this)
                    } else if (searchErrors.get(this, false)) {
                        holder.hideShimmer()
                    }
                }

                holder.update(stripe, recentSearch, position)
            }
        }
    }

    /**
     * Compares items by reference, so [a, b] and [a, copyOfB] are unequal even if copyOfB equals
     * b.
     */
    private fun <T> areListsShallowlyEqual(list1: List<T>, list2: List<T>): Boolean {
        if (list1.size != list2.size) return false
        for (i in list1.indices) {
            if (list1[i] !== list2[i]) {
                return false
            }
        }
        return true
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is RecentSearchViewHolder -> {
                // Hide any loading shimmers
                holder.hideShimmer()

                // Cancel any pending loads
                holder.recentSearch?.id?.run(callback.cancelRequestRecentSearchData)

                holder.recentSearch = null
            }
        }

        super.onViewRecycled(holder)
    }

    override fun getItemCount() = recentSearches.size

    /**
     * There is only one view type, and onCreateViewHolder accepts only this ordinal.
     */
    override fun getItemViewType(position: Int) = ViewType.RECENT_SEARCH.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewType.RECENT_SEARCH.ordinal -> RecentSearchViewHolder(HomeRecentSearchStripeContentBinding.inflate(
                layoutInflater, parent,
                false
            ), searchInfoManager, callback, logger, analytics, parameterListConfig, favouritesSubConfig, sessionManager, propertySearchConfig)

            else -> throw IllegalStateException("Unsupported View Type")
        }
    }

    /**
     * The diff runs against the old copy before that copy is replaced. updatedSearches is read by
     * the diff and then cleared, so each flagged id forces exactly one rebind. For example, with
     * old [A], new [A] and A's id flagged, areContentsTheSame returns false and position 0 is
     * rebound.
     */
    fun setStripeContent(stripe: RecentSearchesStripeContent) {
        this.stripe = stripe
        this.searchErrors = stripe.searchErrors

        stripe.let { recentSearches ->
            // Calculate the diff between the old and new arrays
            val diffResult = DiffUtil.calculateDiff(object : RecentSearchDiffCallback(
                this.recentSearches,
                recentSearches.recentSearches
            ) {
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // An item with no id is always treated as changed, so it is rebound on every
                    // diff.
                    val id = stripe.recentSearches[newItemPosition].id ?: return false
                    return !stripe.updatedSearches.get(id, false)
                            && super.areContentsTheSame(oldItemPosition, newItemPosition)
                }
            })

            // Clear the updated search IDs now that the diff has been calculated
            recentSearches.updatedSearches.clear()

            // Replace the old copy of the array and notify the adapter of changes
            this.recentSearches.clear()
            // Copying the items, rather than keeping the stripe's list object, is what lets the
            // reference check in onBindViewHolder detect later changes to the stripe's list.
            this.recentSearches.addAll(recentSearches.recentSearches)

            logger.log(Log.VERBOSE, TAG, "Dispatching diff updates")
            // Dispatching after the copy is replaced keeps getItemCount consistent with the
            // updates RecyclerView receives.
            diffResult.dispatchUpdatesTo(this)
        }
    }

    fun notifySearchChanged(searchId: Int) {
        logger.log(Log.VERBOSE, TAG, "Item changed: search ID %d", searchId)

        val itemCount = itemCount
        // Scans every position without stopping, so an id that appears twice notifies both
        // positions. An id that is not present notifies nothing.
        for (index in 0 until itemCount) {
            val recentSearch = recentSearches[index]
            if (recentSearch.id == searchId) {
                logger.log(Log.VERBOSE, TAG, "Item changed: %d %d", index, searchId)

                // Rebind every item whose search ID matches the changed one
                notifyItemChanged(index)
            }
        }
    }

    companion object {
        private const val TAG = "RecentSearchesAdapter"
    }
}

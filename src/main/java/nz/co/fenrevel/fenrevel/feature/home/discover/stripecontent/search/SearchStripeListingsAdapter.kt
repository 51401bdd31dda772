/*
 * Feeds SearchStripeListingLayout cards to a RecyclerView through a diffing ListAdapter and shows
 * shimmer placeholders while loading. Passing null to submitList switches to loading, where
 * getItemCount reports placeholderCount; a non-null list ends loading. Full binds use the
 * two-argument onBindViewHolder, and payload binds update a bound card in place. Views come from
 * the factory and are reset on recycle by clearing the image and hiding the shimmer.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup

@Instrumented
class SearchStripeListingsAdapter(
    private val callbacks: Callbacks,
    private val context: Context? = null,
    private val shimmerGroup: ShimmerGroup,
    private val placeholderCount: Int = 50,
    private val viewHolderFactory: SearchStripeViewHolderFactory =
        DefaultSearchStripeViewHolderFactory()
) :
    ListAdapter<SearchStripeContent.SearchStripeListing, SearchStripeListingViewHolder>(
        ListingDiff
    ) {

    @Instrumented
    interface Callbacks {
        /**
         * position is the adapter position captured when the card was bound.
         */
        fun onListingSelected(listing: SearchStripeContent.SearchStripeListing, position: Int)
        fun onWatchlistSelected(listing: SearchStripeContent.SearchStripeListing, position: Int)
    }

    /**
     * Starts true so placeholders show before any list is submitted.
     */
    private var loading: Boolean = true

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SearchStripeListingViewHolder {
        // An explicit context takes precedence over the parent's context.
        val ctx = context ?: viewGroup.context
        return viewHolderFactory.onCreateViewHolder(ctx, viewGroup, viewType)
    }

    override fun onViewRecycled(viewHolder: SearchStripeListingViewHolder) {
        val view = viewHolder.view
        view.clearImage()
        view.hideShimmer()
    }

    override fun submitList(list: List<SearchStripeContent.SearchStripeListing>?) {
        loading = list == null
        // first ensure the items get cleared correctly
        notifyDataSetChanged()
        // itemCount is read after loading is updated but before the new list is applied. It is
        // placeholderCount when the list is null, and otherwise the old list's size (0 when
        // leaving loading).
        notifyItemRangeRemoved(0, itemCount)
        super.submitList(list)
    }

    override fun onBindViewHolder(
        viewHolder: SearchStripeListingViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (payloads.isNotEmpty()) {
            // The listing values have been updated.
            val listing = getItem(position) ?: return
            viewHolder.view.updateListing(listing)
            // Reattached because the listing and position captured in the listener may have
            // changed.
            viewHolder.view.watchlistButton.setOnClickListener {
                callbacks.onWatchlistSelected(listing, position)
            }
        } else {
            // This will call onBindViewHolder(viewHolder, position)
            super.onBindViewHolder(viewHolder, position, payloads)
        }
    }

    override fun onBindViewHolder(
        viewHolder: SearchStripeListingViewHolder,
        position: Int
    ) {
        val view = viewHolder.view
        // Placeholders also cover positions past the current list. Listeners and tag are cleared
        // so that a shimmer card cannot fire callbacks for an earlier listing.
        if (loading || currentList.size <= position) {
            view.also {
                it.setOnClickListener(null)
                it.watchlistButton.setOnClickListener(null)
                it.tag = null
                it.showShimmer(shimmerGroup)
            }
        } else {
            val listing = getItem(position) ?: return
            view.also {
                it.hideShimmer()
                it.showListing(listing)
                it.setOnClickListener { callbacks.onListingSelected(listing, position) }
                it.watchlistButton.setOnClickListener {
                    callbacks.onWatchlistSelected(
                        listing,
                        position
                    )
                }
                it.tag = listing.listingId
            }
        }
    }

    override fun getItemCount(): Int {
        if (loading) {
            // For example, with the default of 50, a null list shows 50 shimmer cards.
            return placeholderCount
        }
        return super.getItemCount()
    }
}

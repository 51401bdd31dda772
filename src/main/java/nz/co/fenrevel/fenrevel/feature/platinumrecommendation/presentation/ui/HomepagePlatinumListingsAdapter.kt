/*
 * Shows recommendation listings as platinum cards in a RecyclerView, with DiffUtil matching items
 * by listingId. While loading is true, it reports 50 items and binds each one as a shimmer
 * placeholder. Loading is true before any list is submitted and again after null is submitted.
 * Once a list arrives, each bound card shows its listing, carries the listing id as its tag and
 * forwards clicks to Callbacks. Recycled cards have their image cleared and their shimmer hidden.
 */
package nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.fenrevel.feature.home.property.data.RecommendationsStripeContent

class HomepagePlatinumListingsAdapter(
    private val callbacks: Callbacks,
    private val context: Context?,
    private val shimmerGroup: ShimmerGroup,
) : ListAdapter<RecommendationsStripeContent, HomepagePlatinumListingViewHolder>(DIFF_CALLBACK) {

     interface Callbacks {
        /**
         * Called when a listing in the batch has been selected.
         */
        fun onListingSelected(listing: RecommendationsStripeContent)
    }

    /**
     * true until submitList receives a non-null list; it drives both getItemCount and the
     * placeholder branch in onBindViewHolder.
     */
    private var loading = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HomepagePlatinumListingViewHolder {
        // Prefer the supplied context, falling back to the parent's
        val viewContext = context ?: parent.context
        return HomepagePlatinumListingViewHolder(HomepagePlatinumListingLayout(viewContext))
    }

    override fun onViewRecycled(viewHolder: HomepagePlatinumListingViewHolder) = with(viewHolder) {
        with(view) {
            clearImage(context.applicationContext)
            showShimmer(isVisible = false, shimmerGroup = shimmerGroup)
        }
    }

    override fun submitList(list: MutableList<RecommendationsStripeContent>?) {
        // Submitting null returns the adapter to loading. notifyDataSetChanged is needed because
        // getItemCount jumps between 50 placeholders and the list size, and the diff does not
        // report that change.
        loading = list == null
        notifyDataSetChanged()
        super.submitList(list)
    }

    override fun onBindViewHolder(
        holder: HomepagePlatinumListingViewHolder,
        position: Int,
    ) = with(holder) container@{
        with(view) {
            // Positions at or past the end of currentList are handled like loading, so getItem is
            // never called out of range; such cards lose their click listener and tag.
            if (loading || currentList.size <= position) {
                // Show the shimmer placeholder while there is no listing to display
                setOnClickListener(null)
                tag = null

                showShimmer(isVisible = true, shimmerGroup = shimmerGroup)
                return@container
            }

            val listing = getItem(position) ?: return@container

            showShimmer(isVisible = false, shimmerGroup = shimmerGroup)
            showListing(listing, context.applicationContext)

            setOnClickListener { callbacks.onListingSelected(listing) }
            // The tag holds the listing id; placeholder cards reset it to null.
            tag = listing.listingId
        }
    }

    /**
     * Before any list is submitted, for example, the RecyclerView shows 50 shimmer cards.
     */
    override fun getItemCount(): Int = if (loading) {
        50
    } else {
        super.getItemCount()
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RecommendationsStripeContent>() {
            // Items count as the same listing when their ids match, so DiffUtil tracks moves and
            // changes for each listing.
            override fun areItemsTheSame(
                oldItem: RecommendationsStripeContent,
                newItem: RecommendationsStripeContent,
            ) = oldItem.listingId == newItem.listingId

            // Contents are compared by equality, so a listing whose other fields change but keeps
            // its id is rebound by the diff.
            override fun areContentsTheSame(
                oldItem: RecommendationsStripeContent,
                newItem: RecommendationsStripeContent,
            ) = oldItem == newItem
        }
    }
}

/*
 * Shows a dealer's latest listings as a nested grid inside one Epoxy row, with buttons that lead
 * to the full set of listings. The model wraps each listing for a shared listings adapter and acts
 * as that adapter's callback target. It turns a selected listing into its id and a watchlist tap
 * into a WatchlistEntry, then passes these to the lambdas set by the controller.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.epoxy

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton

import java.util.Date

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.recyclerview.EqualGridSpacingItemDecoration
import nz.co.fenrevel.fenrevel.component.shimmer.ShimmerGroup
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeListingsAdapter
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.wrapper.model.Listing

@EpoxyModelClass(layout = R.layout.item_latest_listings)
abstract class LatestListingsEpoxyModel : EpoxyModelWithHolder<LatestListingsEpoxyModel.Holder>(), SearchStripeListingsAdapter.Callbacks {

    /**
     * This is the only hashed attribute, so Epoxy rebinds the row only when the listings change.
     */
    @EpoxyAttribute
    lateinit var listings: List<Listing>

    /**
     * DoNotHash keeps this lambda out of Epoxy's change check, so a new lambda instance from a
     * rebuild does not force a rebind by itself.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onListingClick: (String) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onSeeAllListingsClick: () -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onWatchlistClick: (WatchlistEntry) -> Unit

    /**
     * Each bind makes a new layout manager and adapter, so the grid always shows the current
     * listings and no adapter state is reused between binds.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemView.findViewById<RecyclerView>(R.id.latestListingsRecyclerView).apply {
            layoutManager = GridLayoutManager(
                context,
                resources.getInteger(R.integer.latest_listings_span_count)
            )
            // Passing the model as callbacks sends taps on grid cells back to onListingSelected
            // and onWatchlistSelected below.
            adapter = SearchStripeListingsAdapter(
                this@LatestListingsEpoxyModel,
                shimmerGroup = ShimmerGroup(),
                shimmerCount = 12,
                factory = ShowroomSearchStripeViewHolderFactory()
            ).also {
                // shouldTrackImpression is set to true for every listing.
                it.submitList(
                    listings.map { listing ->
                        SearchStripeContent.SearchStripeListing(
                            listing = listing,
                            shouldTrackImpression = true
                        )
                    }
                )
            }
        }

        // Both buttons lead to the same callback.
        holder.itemView.findViewById<MaterialButton>(R.id.seeAllButton).setOnClickListener {
            onSeeAllListingsClick()
        }

        holder.itemView.findViewById<MaterialButton>(R.id.seeMoreButton).setOnClickListener {
            onSeeAllListingsClick()
        }
    }

    override fun onListingSelected(listing: SearchStripeContent.SearchStripeListing, position: Int) {
        onListingClick(listing.listingId)
    }

    override fun onWatchlistSelected(listing: SearchStripeContent.SearchStripeListing, position: Int) {
        // When asAt is null, the entry's date falls back to the time of the tap.
        onWatchlistClick(WatchlistEntry(listing.listingId, listing.isOnWatchList, listing.asAt ?: Date()))
    }

    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The spacing decoration is added once when the holder binds its view, not in bind.
            // Adding it there would stack another decoration on every rebind and grow the gaps
            // each time.
            containerView.findViewById<RecyclerView>(R.id.latestListingsRecyclerView).apply {
                addItemDecoration(
                    EqualGridSpacingItemDecoration(
                        resources.getInteger(R.integer.latest_listings_span_count),
                        resources.getDimensionPixelSize(R.dimen.showroom_listing_margin)
                    )
                )
            }
        }
    }
}

/*
 * Shows a titled horizontal stripe of listings on the motors home screen. The model itself
 * implements SearchStripeListingsAdapter.Callbacks and forwards listing and watchlist taps, with
 * their position, to the lambdas Epoxy sets as attributes. bindView sets up a horizontal
 * LinearLayoutManager with snapping once per view. Each bind points the holder at the current
 * model, gives the RecyclerView a fresh adapter carrying those callbacks and a new ShimmerGroup,
 * and then submits the section's listings.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsHomeListingsBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeListingsAdapter
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class ListingsEpoxyModel :
    EpoxyModelWithHolder<ListingsEpoxyModel.Holder>(),
    SearchStripeListingsAdapter.Callbacks {

    override fun getDefaultLayout(): Int = R.layout.cell_motors_home_listings

    @EpoxyAttribute
    lateinit var listingsSection: Section.Listings

    override fun bind(holder: Holder) {
        super.bind(holder)
        // This is set before bindData because the adapter is built from boundCallbacks. Otherwise
        // a holder reused for another model would keep forwarding taps to the model it was created
        // with.
        holder.boundCallbacks = this
        holder.bindData(listingsSection)
    }

    @EpoxyAttribute
    lateinit var onListingClick: (SearchStripeContent.SearchStripeListing, Int) -> Unit

    @EpoxyAttribute
    lateinit var onWatchlistClick: (SearchStripeContent.SearchStripeListing, Int) -> Unit

    override fun onListingSelected(listing: SearchStripeContent.SearchStripeListing, position: Int) {
        onListingClick(listing, position)
    }

    override fun onWatchlistSelected(
        listing: SearchStripeContent.SearchStripeListing,
        position: Int
    ) {
        onWatchlistClick(listing, position)
    }

    /**
     * Inner class so the adapter's callbacks default to the enclosing model; bind sets the bound model.
     */
    inner class Holder : BaseEpoxyHolder() {

        internal var boundCallbacks: SearchStripeListingsAdapter.Callbacks = this@ListingsEpoxyModel

        private lateinit var binding: CellMotorsHomeListingsBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellMotorsHomeListingsBinding.bind(itemView).also {
                it.recyclerView.apply {
                    // The layout manager and snapping are attached once here, not in bindData,
                    // because the RecyclerView outlives each bind.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    enableHorizontalSnapping(this)
                }
            }
        }

        fun bindData(listingsSection: Section.Listings) {
            with(binding) {
                listingsTitleTextView.setText(listingsSection.title)
                val adapter = SearchStripeListingsAdapter(
                    callbacks = boundCallbacks,
                    shimmerGroup = ShimmerGroup()
                )
                recyclerView.adapter = adapter
                // ifEmpty swaps an empty list for null, so the adapter receives null rather than
                // an empty list.
                adapter.submitList(listingsSection.listings.ifEmpty { null })
            }
        }

    }

}

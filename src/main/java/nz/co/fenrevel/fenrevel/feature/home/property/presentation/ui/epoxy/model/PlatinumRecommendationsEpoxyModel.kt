/*
 * Epoxy model that renders the platinum recommendations section as a titled horizontal strip of
 * listings. The holder sets up the snapping horizontal list in bindView. Each bind points the
 * holder's callbacks at the model being bound, then builds a new adapter from the section's
 * listings. Taps in the adapter reach onListingSelected, which forwards the listing to
 * onListingClick.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsHomeListingsBinding
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.feature.home.property.data.RecommendationsStripeContent
import nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui.HomepagePlatinumListingsAdapter
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class PlatinumRecommendationsEpoxyModel :
    EpoxyModelWithHolder<PlatinumRecommendationsEpoxyModel.Holder>(),
    HomepagePlatinumListingsAdapter.Callbacks {

    lateinit var platinumRecommendationsSection: Section.PlatinumRecommendations

    lateinit var onListingClick: (model: RecommendationsStripeContent) -> Unit

    override fun getDefaultLayout(): Int = R.layout.cell_motors_home_listings

    override fun bind(holder: Holder) {
        super.bind(holder)
        // This must be set before bindData, because the adapter is built with boundCallbacks.
        // Without it, a holder reused by another model instance would still report clicks to the
        // model that created it.
        holder.boundCallbacks = this
        holder.bindData(platinumRecommendationsSection)
    }

    override fun onListingSelected(listing: RecommendationsStripeContent) {
        onListingClick(listing)
    }

    inner class Holder : BaseEpoxyHolder() {
        /**
         * Starts as the model that created this holder, and bind replaces it with the model being
         * bound.
         */
        internal var boundCallbacks: HomepagePlatinumListingsAdapter.Callbacks = this@PlatinumRecommendationsEpoxyModel

        private lateinit var binding: CellMotorsHomeListingsBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellMotorsHomeListingsBinding.bind(itemView)

            val recyclerView = binding.recyclerView
            // Done in bindView, so it runs once per inflated view rather than on every bind.
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                enableHorizontalSnapping()
            }
        }

        fun bindData(platinumRecommendationsSection: Section.PlatinumRecommendations) {
            binding.listingsTitleTextView.text = platinumRecommendationsSection.title

            // A new adapter is created on every bind, so items from a previous bind are replaced
            // outright rather than diffed against.
            val adapter = HomepagePlatinumListingsAdapter(boundCallbacks, null, ShimmerGroup())
            binding.recyclerView.adapter = adapter
            // An empty list is submitted as null
            adapter.submitList(platinumRecommendationsSection.listings.takeIf { it.isNotEmpty() }?.toMutableList())
        }
    }
}

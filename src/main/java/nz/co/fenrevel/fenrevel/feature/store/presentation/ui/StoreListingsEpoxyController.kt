/*
 * Turns a list of listing properties into one Epoxy model per listing, in list order, for a
 * stripe's horizontal list.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreListingEpoxyModel_

@Instrumented
internal class StoreListingsEpoxyController : TypedEpoxyController<List<StoreListingViewProperties>>() {

    override fun buildModels(data: List<StoreListingViewProperties>) {
        data.forEach {
            // Each model's id is the listing id, which Epoxy uses to diff rebuilds, so ids within
            // one list need to be unique.
            add(
                StoreListingEpoxyModel_()
                    .properties(it)
                    .id(it.listing.listingId)
            )
        }
    }
}

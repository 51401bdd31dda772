/*
 * Parcelable screen state for the dealer showroom, changed only through reduce, which returns a
 * copy with one field replaced per loaded event.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.domain

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.DealerService
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse

@Parcelize
data class DealerShowroomState(
    val listingId: String,
    val dealership: Dealership,
    val defaultShowroomTitle: String,
    val ratingOverview: DealerRatingOverviewResponse? = null,
    val listings: List<Listing>? = null,
    val dealerServices: List<DealerService>? = null
) : ParcelableState<DealerShowroomEvent, DealerShowroomState> {

    /**
     * Each event overwrites only its own field, even with null, and keeps the others; because this
     * when has no else branch, every new event subclass needs a branch here.
     */
    override fun reduce(event: DealerShowroomEvent): DealerShowroomState = when (event) {
        is RatingsLoaded -> copy(ratingOverview = event.ratingOverview)
        is ListingsLoaded -> copy(listings = event.listings)
        is DealerServicesLoaded -> copy(dealerServices = event.dealerServices)
    }
}

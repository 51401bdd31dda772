/*
 * Turns the showroom's item list into Epoxy models, one per recognised item, in list order. The
 * four item kinds each map to a generated model class, and the screen's click callbacks are passed
 * through the constructor to the models that raise them. Rebuilding with a new list replaces the
 * whole set of models, and Epoxy diffs it against the previous set by id.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.epoxy

import com.airbnb.epoxy.TypedEpoxyController

import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.AboutUs
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerContactType
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerHeader
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerRating
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerShowroomItem
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.LatestListings
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse

/**
 * The callbacks are held for the controller's lifetime and handed to every model built, so the
 * caller decides what each click does.
 */
class DealerShowroomEpoxyController(
    val onContactClick: (DealerContactType) -> Unit,
    val onRatingClick: (DealerRatingOverviewResponse) -> Unit,
    val onListingClick: (String) -> Unit,
    val onWatchlistClick: (WatchlistEntry) -> Unit,
    val onSeeAllListingsClick: () -> Unit
) : TypedEpoxyController<List<DealerShowroomItem>>() {

    /**
     * A null list adds no models, and the screen is then empty. An item that matches none of the
     * four branches is skipped without a model.
     */
    override fun buildModels(list: List<DealerShowroomItem>?) {
        list?.forEach { dealerItem ->
            when (dealerItem) {
                is DealerHeader -> {
                    // Each kind of item has a fixed id, so a section keeps the same id across
                    // rebuilds and Epoxy updates it in place rather than replacing it. Because of
                    // this, the list is expected to hold at most one item of each kind.
                    DealerHeaderEpoxyModel_()
                        .id("showroom_header_id")
                        .dealership(dealerItem.dealership)
                        .listingId(dealerItem.listingId)
                        .onClick(onContactClick)
                        .addTo(this)
                }
                is AboutUs ->
                    AboutUsEpoxyModel_()
                        .id("showroom_about_us_id")
                        .text(dealerItem.text)
                        .addTo(this)
                is DealerRating ->
                    DealerRatingEpoxyModel_()
                        .id("showroom_rating_id")
                        .ratingOverview(dealerItem.ratingOverview)
                        .onClick(onRatingClick)
                        .addTo(this)
                is LatestListings ->
                    LatestListingsEpoxyModel_()
                        .id("showroom_latest_listings_id")
                        .listings(dealerItem.listings)
                        .onListingClick(onListingClick)
                        .onWatchlistClick(onWatchlistClick)
                        .onSeeAllListingsClick(onSeeAllListingsClick)
                        .addTo(this)
            }
        }
    }
}

/*
 * Event carrying the dealer's rating overview, which reduce copies into the state.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.domain

import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse

class RatingsLoaded(
    val ratingOverview: DealerRatingOverviewResponse?
) : DealerShowroomEvent()

/*
 * Defines the user actions the dealer showroom UI reports, each carrying what its handler needs:
 * the video to play fullscreen, a listing ID, a watchlist state, a rating overview or a dealer
 * service. SeeOtherListings carries no data, so it is a single shared object.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.wrapper.model.response.DealerService
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse

@Instrumented
sealed class DealerShowroomUIActions {

    data class FullScreenVideoStart(
        val videoMedia: VideoMedia
    ) : DealerShowroomUIActions()

    data class OpenListing(val listingId: String) : DealerShowroomUIActions()

    object SeeOtherListings : DealerShowroomUIActions()

    data class WatchListEntry(val listingId: String, val isOnWatchList: Boolean) :
        DealerShowroomUIActions()

    data class OpenDealerReviews(val dealerRating: DealerRatingOverviewResponse) :
        DealerShowroomUIActions()

    data class OpenDealerService(val dealerService: DealerService) : DealerShowroomUIActions()
}

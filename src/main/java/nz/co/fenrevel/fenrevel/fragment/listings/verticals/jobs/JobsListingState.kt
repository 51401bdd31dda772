/*
 * Screen state for a jobs listing. Jobs-specific values sit beside a nested ListingStateImpl:
 * agent information, similar jobs, post-apply suggestions, matching scores, and navigation and
 * popup flags. Every Async field defaults to Uninitialized and every flag defaults to false. The
 * getters in the body add no state of their own; each reads straight through to listingState.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.feature.jobs.strong.candidate.api.model.CandidateMatchingScores
import nz.co.fenrevel.torvinex.ads.AdDetails
import nz.co.fenrevel.torvinex.state.ListingStateImpl
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.data.SimilarJobsUIO
import nz.co.fenrevel.wrapper.model.AgentInformation
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The generated equals, hashCode, toString and copy use only the constructor properties. The body
 * getters therefore count only through listingState, and changing any of them means copying with a
 * new listingState.
 */
@Instrumented
data class JobsListingState(
    val listingState: ListingStateImpl = ListingStateImpl(),
    val agentInformation: Async<AgentInformation> = Uninitialized,
    val navigateToJobAdvertiser: Boolean = false,
    var hasApplied: Boolean = false,
    val similarListings: Async<SimilarJobsUIO> = Uninitialized,
    val similarListingWatchListStates: MutableMap<String, Boolean> = mutableMapOf(),
    val similarListingsPostApply: Async<SimilarJobsUIO> = Uninitialized,
    val showPostApplyPopup: Boolean = false,
    val matchingScores: Async<CandidateMatchingScores> = Uninitialized,
) : ChassisState {
    // Values below are forwarded from the shared listing state
    val adRequest: Async<AdDetails>
        get() = listingState.adRequest

    /**
     * Each access recomputes the value from the current listingState instead of caching it, so it
     * cannot drift from the shared state.
     */
    val canAddToCart: Boolean
        get() = listingState.canAddToCart

    val cartCount: Int
        get() = listingState.cartCount

    val listingResponse: Async<Listing>
        get() = listingState.listingResponse

    val listingTitle: String
        get() = listingState.listingTitle

    val sharingUrlPath: String?
        get() = listingState.sharingUrlPath

    val uiEvent: UIEvent
        get() = listingState.uiEvent

    /**
     * Read from listingState. It is kept apart from similarListingWatchListStates, which holds
     * per-entry flags in a string-keyed map.
     */
    val isOnWatchlist: Boolean
        get() = listingState.isOnWatchlist

    val isShareAppBarActionEnabled: Boolean
        get() = listingState.isShareAppBarActionEnabled

    val isWatchlistAppBarActionEnabled: Boolean
        get() = listingState.isWatchlistAppBarActionEnabled
}

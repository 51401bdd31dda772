/*
 * Drives the bid section. Each listing payload is mapped through DefaultBidMapper into the bid UI
 * state. The click handlers emit navigation events from coroutines on ioDispatcher. Placing a bid
 * reads the current section state for the minimum next bid, and emits a Login event instead when
 * no session is initialised. The companion check decides whether a listing gets this section at
 * all.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.events.BidNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.Login
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.model.isLive
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultBidMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.torvinex.bid.BidSectionState as BidSectionUiState
import nz.co.fenrevel.session.api.SessionManager

class BidSectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val mapper: DefaultBidMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val sessionManager: SessionManager
) : SectionDelegate<BidSectionState>() {
    override val sectionType: Section = Section.BidSection

    override val sectionStateClass: Class<BidSectionState>
        get() {
            return BidSectionState::class.java
        }

    override fun onNewKoruData(
        state: BidSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): BidSectionState {
        return BidSectionState(data = koruListing.toBidSectionUiState(actions))
    }

    /**
     * with(mapper) brings the mapper's extension function into scope, and the this@ label makes
     * the listing, not the delegate, its receiver.
     */
    fun GetListingQuery.Listing.toBidSectionUiState(actions: GetListingQuery.ActionMetadata): BidSectionUiState =
        with(mapper) { this@toBidSectionUiState.toBidSectionUiState(actions) }

    fun onBidHistoryClick() = viewModelScope.launch(ioDispatcher) {
        navigationEventStore.emit(BidNavigationEvent.BidHistory(listingId))
    }

    /**
     * withSectionState passes the current state as it, so the bid amount comes from the most
     * recently mapped listing.
     */
    fun onPlaceBidClick() = withSectionState {
        viewModelScope.launch(ioDispatcher) {
            // The session is checked inside the launched coroutine, so the check happens when the
            // coroutine runs, not when the state is read.
            if (sessionManager.isSessionInitialised) {
                navigationEventStore.emit(
                    BidNavigationEvent.PlaceBid(listingId, it.data.minimumNextBid)
                )
            } else {
                navigationEventStore.emit(
                    Login(305)
                )
            }
        }
    }

    companion object {
        /**
         * Returns true only for a live listing whose purchase card has auction details. A listing
         * that is not live, or that has no auction details, returns false.
         */
        fun shouldShowBidSection(listing: GetListingQuery.Listing): Boolean =
            listing.isLive() && listing.contentViews.listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails
                ?.auctionDetails != null
    }
}

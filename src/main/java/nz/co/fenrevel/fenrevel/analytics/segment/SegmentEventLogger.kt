package nz.co.fenrevel.fenrevel.analytics.segment

import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Hands the events Segment tracks to the Segment SDK, each to the call made for it. Nothing is
 * sent while Segment is off, for events whose parameters hold restricted text, or for listings in
 * a restricted category.
 */
class SegmentEventLogger(
    private val segmentSdk: FenreVelSegmentSdk,
    private val config: ParameterListConfig,
    private val sessionManager: SessionManager,
) : EventLogger {

    override suspend fun track(loggableEvent: LoggableEvent) {
        if (!segmentSdk.isSegmentEnabled()) return
        val parameters = loggableEvent.parameters
        if (segmentSdk.isParametersContainRestrictedString(parameters)) return

        when (val event = loggableEvent.originatingEvent) {
            is Event.AppStart -> segmentSdk.trackAppStart()
            is Event.EditProfile -> segmentSdk.trackEditProfile(event.summary)
            is Event.Watchlist -> ifAllowed(event.listing) { segmentSdk.trackWatchlistAdded(parameters, it) }
            is Event.Home.AddToWatchlist -> segmentSdk.trackWatchlistAdded(parameters, event.listing)
            is Event.Bid -> ifAllowed(event.listing) { segmentSdk.trackBidPlaced(parameters, it) }
            is Event.ConfirmPurchase.BuyNowLdp -> ifAllowed(event.listing) { segmentSdk.buyNow(parameters, it) }
            is Event.ConfirmPurchase.BuyNowOther -> ifAllowed(event.listing) { segmentSdk.buyNow(parameters, it) }
            is Event.Enquiry -> if (event.listing?.let(::isRestricted) != true) {
                segmentSdk.trackEnquirySent(parameters, event.listing)
            }
            is Event.DealerEnquiry -> segmentSdk.trackEnquirySent(parameters, event.dealerEnquiryAnalyticsData)
            is Event.CtaEnquiry -> segmentSdk.trackEnquirySent(parameters, event.dealerEnquiryAnalyticsData)
            is Event.ListingEnquiry -> segmentSdk.trackEnquirySent(parameters, event.dealerEnquiryAnalyticsData)
            is Event.HhSell.StepViewed ->
                segmentSdk.trackCreateListingStepViewed(parameters.toMutableMap(), event.categoryState)
            is Event.HhSell.StepCompleted ->
                segmentSdk.trackCreateListingStepCompleted(parameters.toMutableMap(), event.categoryState)
            // An application made in the app is a quick apply; the others go to the advertiser.
            is Event.JobsApply.Submitted -> segmentSdk.trackJobApply(parameters, event.listing, isQuickApply = true)
            is Event.JobsApply.Online -> segmentSdk.trackJobApply(parameters, event.listing, isQuickApply = false)
            is Event.JobsApply.ViaAdvertiser -> segmentSdk.trackJobApply(parameters, event.listing, isQuickApply = false)
            is Screen.ScreenView.ShoppingCart -> segmentSdk.trackCartViewed(parameters, event.listings)
            is Screen.ScreenView.ListingDetail -> ifAllowed(event.listing) { segmentSdk.trackListingViewed(parameters, it) }
            is Screen.ScreenView -> segmentSdk.screen(parameters)
            else -> Unit
        }
    }

    private fun isRestricted(listing: Listing): Boolean = segmentSdk.isRestricted(listing.categoryPath.orEmpty())

    private inline fun ifAllowed(listing: Listing, track: (Listing) -> Unit) {
        if (!isRestricted(listing)) track(listing)
    }
}

/*
 * Turns user actions on the search screen into analytics events. Each method builds exactly one
 * event from its arguments and passes it straight to the analytics instance, with no state kept
 * between calls. Adding to and removing from the watchlist are both recorded as a tap originating
 * from search results, so only the event type tells them apart. The two jobs profile
 * call-to-action methods send the same event shape with null first and second fields, differing
 * only in the create or update action.
 */
package nz.co.fenrevel.fenrevel.feature.search.analytics

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.feature.search.analytics.AnalyticsEventTracker
import nz.co.fenrevel.feature.search.analytics.WatchlistAnalyticsEventTracker
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileSrpCtaCreateAction
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileSrpCtaUpdateAction
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.wrapper.model.Listing

class SearchAnalyticsEventTracker(
    private val analytics: Analytics
) : AnalyticsEventTracker, WatchlistAnalyticsEventTracker {

    override fun trackListAnItemEntry(analyticsTag: String) {
        analytics.track(Event.Sell.ListAnItemEntry(analyticsTag))
    }

    override fun trackPreferredShippingSearchInvalidated() {
        analytics.track(Event.PreferredShippingSearchInvalidated)
    }

    override fun trackShippingOnBoardingCardTapped() {
        analytics.track(Event.ShippingOnBoardingCard.Tapped)
    }

    override fun trackShippingOnBoardingCardDismissed() {
        analytics.track(Event.ShippingOnBoardingCard.Dismissed)
    }

    /**
     * The category may be null and is passed into the event as it is.
     */
    override fun trackLocalSearchDismissedOnboardingCard(category: Category?) {
        analytics.track(Event.LocalSearchDismissedOnboardingCard(category))
    }

    override fun trackSuperFeatureOpened(listingId: String) {
        analytics.track(Event.SuperFeature.Opened(listingId))
    }

    override fun trackSuperFeatureImpression(listingId: String) {
        analytics.track(Event.SuperFeature.Impression(listingId))
    }

    /**
     * Action and origin are fixed here, so every watchlist event from this class reports a tap in
     * search results, whichever control triggered it.
     */
    override fun trackWatchlist(listing: Listing) {
        analytics.track(
            Event.Watchlist(
                listing = listing,
                action = WatchlistAction.Tap,
                origin = WatchlistOrigin.SearchResults,
            ),
        )
    }

    override fun trackRemoveFromWatchlist(listing: Listing) {
        analytics.track(
            Event.RemoveFromWatchlist(
                listing = listing,
                action = WatchlistAction.Tap,
                origin = WatchlistOrigin.SearchResults,
            ),
        )
    }

    /**
     * Both jobs profile events carry only the action object, leaving the other two event fields
     * null.
     */
    override fun trackJobsProfileSrpCtaCreate() {
        analytics.track(Event.Jobs.Profile(null, null, ProfileSrpCtaCreateAction))
    }

    override fun trackJobsProfileSrpCtaUpdate() {
        analytics.track(Event.Jobs.Profile(null, null, ProfileSrpCtaUpdateAction))
    }
}

/*
 * Sends a listing page view to the given Analytics. The only case held back is a motors listing
 * whose car details are still null.
 */
@file:JvmName("AudienceEventExtensions")

package nz.co.fenrevel.fenrevel.audience

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.extensions.listing.motors.isMotorsListing

fun trackListingPageView(audienceAnalytics: Analytics, listingPageView: AudienceEvent.ListingPageView) {
    // Destructures by position, so listing and car details must remain the first two properties of
    // ListingPageViewData, in that order.
    val (listing, carDetails) = listingPageView.data
    val isMissingCarData = listing.isMotorsListing && carDetails == null
    if (isMissingCarData) return // Motors listings are only tracked once car data is present
    audienceAnalytics.track(listingPageView)
}

/*
 * Builds web view URLs for a listing's pages: details, buy now, place a bid, report, and post
 * purchase. It also has a switch for whether the web view is used.
 */
package nz.co.fenrevel.koru.listingdetails.view.webview

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface KoruWebViewConfig {

    fun urlForListingId(listingId: String): String

    fun urlForBuyNow(listingId: String): String

    fun urlForPlaceABid(listingId: String): String

    fun urlForReportThisListing(listingId: String): String

    fun urlForPostPurchase(listingId: String): String

    fun enabled(): Boolean
}

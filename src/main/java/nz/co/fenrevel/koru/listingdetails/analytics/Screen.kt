/*
 * Declares the analytics screen event for the listing detail screen, which carries the listing
 * (possibly null) and reports the marketplace line of business.
 */
package nz.co.fenrevel.koru.listingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.koru.GetListingQuery

public sealed class Screen : AnalyticsEvent, BusinessLineProvider {

  public object ScreenView {

    @GenerateAnalyticsEvent
    public data class KoruListingDetail(@Param("listing") val listing: GetListingQuery.Listing?) : Screen() {
      override val lineOfBusiness: String
        get() = "marketplace"
    }
  }
}

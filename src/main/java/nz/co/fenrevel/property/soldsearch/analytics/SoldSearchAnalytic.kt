/*
 * Sold-search events that report "property" as their line of business. OpenTrackHomeDetails
 * carries the origin and default tracking reason. Its listing fields are mutable vars so that
 * track can fill them from screen state, and isUserInitiated defaults to 0.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

internal sealed class SoldSearchAnalytic : AnalyticsEvent, BusinessLineProvider {

    override val lineOfBusiness: String = "property"

    data class OpenTrackHomeDetails(
        val eventOrigin: String? = null,
        val defaultTrackingReason: String?,
        val isUserInitiated: Int = 0,
        override var listingId: String? = null,
        override var homesPropertyId: String? = null,
        override var homesPropertyStatus: String? = null,
        override var isPremiumAgent: Int? = null,
        override var listingOrigin: String? = null,
    ) : SoldSearchAnalytic(), CommonSoldListingAnalytics
}

/*
 * Defines property analytics events, each reporting the business line "property" and carrying a
 * GA4 action whose name becomes the logged action parameter.
 */
package nz.co.fenrevel.fenrevel.analytics.event

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class PropertyListingEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {
    override val lineOfBusiness = "property"

    data class PropertyListingInterest(
        override val action: PropertyListingsAction
    ) : PropertyListingEvent()
}

/*
 * Defines the single analytics event for these actions; every event reports "property" as its line
 * of business, alongside the GA4 event and analytics contracts.
 */
package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class PropertyRentiEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {
    data class PropertyRenti(override val action: PropertyRentiAction) : PropertyRentiEvent()
    override val lineOfBusiness: String = "property"
}

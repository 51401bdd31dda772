package nz.co.fenrevel.fenrevel.analytics.event

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.categorymanager.api.model.Category

/**
 * A sealed class to represent all the events that will need to be tracked
 * for the marketplace search experiment.
 */

sealed class MarketplaceSearchExperimentEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {

    /**
     * Every subclass reports this business line, so new event types are grouped under
     * "marketplace" unless they override it.
     */
    override val lineOfBusiness: String = "marketplace"

    data class MarketplaceSearchExperimentInterest(
        override val action: MarketplaceSearchExperimentAction,
        val category: Category?,
    ) : MarketplaceSearchExperimentEvent()
}

/*
 * Analytics events for the category tree. Each event supplies its line of business to the
 * business-line middleware and is also marked as a GA4 event.
 */
package nz.co.fenrevel.feature.categorytree.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

/**
 * Analytics events for category tree functionality
 */
internal sealed class CategoryTreeAnayticsEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {
    /**
     * Most fields have defaults, so callers usually pass only action, origin and line of business.
     * Category defaults to an empty string, not null, so it is logged unless null is passed.
     */
    data class ListingCreation(
        val action: ListingCreationAction,
        val eventOrigin: String,
        val screenName: String = "sell_category_select",
        val isUserInitiated: Boolean = true,
        val isFenreVelCreated: Boolean = true,
        val category: String? = "",
        override val lineOfBusiness: String
    ) : CategoryTreeAnayticsEvent(), GA4Event
}

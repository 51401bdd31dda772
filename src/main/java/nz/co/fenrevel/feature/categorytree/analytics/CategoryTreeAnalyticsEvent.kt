/*
 * Declares the category tree analytics events, which the generated provider matches by subtype to
 * build loggable events.
 */
package nz.co.fenrevel.feature.categorytree.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event

@Instrumented
sealed class CategoryTreeAnalyticsEvent : AnalyticsEvent, GA4Event {
    /**
     * Only a null category leaves the category parameter out of the logged event.
     */
    data class ListingCreation(
        override val action: ListingCreationAction,
        val eventOrigin: String,
        val screenName: String = "sell_category_select",
        val isUserInitiated: Boolean = true,
        val isFenreVelCreated: Boolean = true,
        val category: String? = "",
        val businessLine: String,
    ) : CategoryTreeAnalyticsEvent(), GA4Event
}

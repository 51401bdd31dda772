/*
 * Defines the GA4 analytics events for home tracking suggestions, all reported under the
 * "marketplace" line of business. Impression defaults to the VIEW action and marks the event as
 * not user initiated (0). Suggestions needs an explicit action and defaults to user initiated (1).
 */
package nz.co.fenrevel.trackedhomes.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
sealed class HomeTrackingSuggestionEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {

    /**
     * Declared once here, so both event types report the same business line.
     */
    override val lineOfBusiness: String
        get() = "marketplace"

    /**
     * Only purchaseId, homesPropertyId, bathroomNumber, bedroomNumber, city and userId have no
     * default, and the last four accept null.
     */
    @Instrumented
    data class Impression(

        override val action: GA4Action = ImpressionEventAction.VIEW,

        val purchaseId: String,

        val homesPropertyId: String,

        val eventOrigin: String = "suggestions",

        val isUserInitiated: Int = 0,

        val isFenreVelCreated: Int = 1,

        val bathroomNumber: String?,

        val bedroomNumber: String?,

        val city: String?,

        val isOwnListing: Boolean = false,

        val userId: String?,

        val listingOrigin: String = "homes"

    ) : HomeTrackingSuggestionEvent()

    /**
     * action has no default, so the caller picks one, for example ImpressionEventAction.TRACK.
     */
    @Instrumented
    data class Suggestions(

        override val action: GA4Action,

        val purchaseId: String,

        val homesPropertyId: String,

        val eventOrigin: String = "suggestions",

        val isUserInitiated: Int = 1,

        val isFenreVelCreated: Int = 1

    ) : HomeTrackingSuggestionEvent()
}

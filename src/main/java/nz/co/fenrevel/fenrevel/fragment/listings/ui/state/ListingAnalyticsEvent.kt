/*
 * Closed set of listing analytics events: a social event carrying its origin, and a trade-in tap
 * carrying no data.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.state

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin

@Instrumented
sealed class ListingAnalyticsEvent {
    @Instrumented
    class SocialEvent(val origin: SocialActionOrigin) : ListingAnalyticsEvent()

    /**
     * This is a plain class, not an object, so two instances never compare equal.
     */
    @Instrumented
    class TradeInSectionTapEvent : ListingAnalyticsEvent()
}

/*
 * Defines the Braze analytics events as a sealed hierarchy in which every event reports the "root"
 * business line and carries its logged fields with defaults. A separate mapper turns them into
 * loggable events.
 */
package nz.co.fenrevel.braze.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class BrazeAnalyticEvents(
    override val lineOfBusiness: String = "root",
) : AnalyticsEvent, BusinessLineProvider {

    /**
     * Re-exposes the interface's default key. When it yields no value, the mapper uses a fixed
     * event id instead.
     */
    override val key get() = super.key

    data class Impression(
        val screenName: String = "discover",
        val eventOrigin: String,
        val stripePosition: Int = -1,
        val experimentName: String = "discover_for_you_content_cards",
        val isUserInitiated: Int = 0,
        val isFenreVelCreated: Int = 1,
    ) : BrazeAnalyticEvents()

    /**
     * Unlike Impression, this event carries a GA4 action. Its nullable topic and position are left
     * out of the logged parameters when null.
     */
    data class HomepageExplore(
        override val action: HomepageExploreAction,
        val screenName: String = "discover",
        val eventOrigin: String,
        val itemTopic: String? = "Other",
        val stripePosition: Int? = -1,
        val experimentName: String = "discover_for_you_content_cards",
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
    ) : BrazeAnalyticEvents(), GA4Event
}

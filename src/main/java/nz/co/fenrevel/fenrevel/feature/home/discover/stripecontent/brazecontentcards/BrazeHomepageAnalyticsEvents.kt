/*
 * Defines the analytics events for the For You content-card stripe on the home page. A GA4 explore
 * event carries a user action, and an impression event has no action. Both report the line of
 * business "root" and fill in defaults for experiment name, stripe position and the two integer
 * flags.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class BrazeHomepageAnalyticsEvents : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String = "root"

    /**
     * Explore event: is_user_initiated defaults to 1, and a null itemTopic or stripePosition is
     * dropped from the logged parameters rather than sent.
     */
    data class HomepageExplore(
        override val action: GA4Action,
        val eventOrigin: String,
        val itemTopic: String? = "Other",
        val stripePosition: Int? = -1,
        val experimentName: String = "discover_for_you_content_cards",
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
    ) : BrazeHomepageAnalyticsEvents(), GA4Event

    /**
     * Impression event: is_user_initiated defaults to 0, and every field is non-null, so all five
     * parameters are always logged.
     */
    data class Impression(
        val eventOrigin: String,
        val stripePosition: Int = -1,
        val experimentName: String = "discover_for_you_content_cards",
        val isUserInitiated: Int = 0,
        val isFenreVelCreated: Int = 1,
    ) : BrazeHomepageAnalyticsEvents()
}

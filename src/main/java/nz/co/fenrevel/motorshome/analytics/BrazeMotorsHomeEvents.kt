/*
 * Defines the two content-card analytics events for motors home, each reporting the "motors" line
 * of business. The generated provider turns them into loggable events, and the origin and flag
 * values have defaults there.
 */
package nz.co.fenrevel.motorshome.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class BrazeMotorsHomeEvents : AnalyticsEvent, BusinessLineProvider {

    override val lineOfBusiness: String = "motors"

    data class Impression(
        val eventOrigin: String = "content_card",
        val isUserInitiated: Int = 0,
        val isFenreVelCreated: Int = 1,
    ) : BrazeMotorsHomeEvents()

    /**
     * Only Explore carries a GA4 action, and its topic and stripe position are left out of the
     * logged parameters when null.
     */
    data class Explore(
        override val action: GA4Action,
        val eventOrigin: String = "content_card",
        val itemTopic: String? = null,
        val stripePosition: Int? = null,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
    ) : BrazeMotorsHomeEvents(), GA4Event
}

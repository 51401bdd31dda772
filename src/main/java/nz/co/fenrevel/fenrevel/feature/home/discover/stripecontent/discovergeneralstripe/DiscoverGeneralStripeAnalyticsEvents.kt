package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

/**
 * Events for the discover_general_stripe event group
 */
sealed class DiscoverGeneralStripeAnalyticsEvents : AnalyticsEvent, BusinessLineProvider {

    /**
     * Every event in this group reports the same line of business.
     */
    override val lineOfBusiness: String = "root"

    /**
     * This event occurs on any homepage explore instance.
     */
    data class HomepageExplore(
        override val action: GA4Action,
        val eventOrigin: String,
        val itemTopic: String? = "Other",
        val stripePosition: Int? = -1,
        val experimentName: String = "discover_general_stripe",
        // Whether user was driving event: 0=false, 1=true
        val isUserInitiated: Int = 1,
        // Whether the platform itself created the item: 0=false, 1=true.
        val isFenreVelCreated: Int = 1
    ) : DiscoverGeneralStripeAnalyticsEvents(), GA4Event, AnalyticsEvent, BusinessLineProvider

    /**
     * This event occurs on any homepage stripe impression instance
     */
    data class Impression(
        val eventOrigin: String,
        val stripePosition: Int = -1,
        val experimentName: String = "discover_general_stripe",
        // Whether user was driving event: 0=false, 1=true
        val isUserInitiated: Int = 0,
        // Whether the platform itself created the item: 0=false, 1=true.
        val isFenreVelCreated: Int = 1
    ) : DiscoverGeneralStripeAnalyticsEvents()
}

/*
 * Sealed GA4 analytics events whose subclasses all report line of business "root"; its one
 * subclass, Discover, carries a DiscoverAction and a stripe name.
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
sealed class DiscoverEvent :
    AnalyticsEvent,
    BusinessLineProvider,
    GA4Event {

    override val lineOfBusiness: String = "root"

    @Instrumented
    data class Discover(override val action: DiscoverAction, val stripeName: String) : DiscoverEvent()
}

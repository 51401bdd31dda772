/*
 * Sealed GA4 analytics events whose subclasses all report line of business "property"; its one
 * subclass, PropertyHome, carries only a PropertyHomeAction.
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
sealed class PropertyHomeEvent :
    AnalyticsEvent,
    BusinessLineProvider,
    GA4Event {

    override val lineOfBusiness: String = "property"

    @Instrumented
    data class PropertyHome(override val action: PropertyHomeAction) : PropertyHomeEvent()
}

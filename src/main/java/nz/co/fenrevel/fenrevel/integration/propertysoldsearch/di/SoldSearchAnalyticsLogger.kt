/*
 * Bridges the sold-search analytics interface to the app's Analytics service, forwarding each
 * event unchanged and returning whatever Analytics.track returns.
 */
package nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider

@Instrumented
class SoldSearchAnalyticsLogger(
    private val analytics: Analytics
) : SoldSearchAnalyticsProvider {
    override fun track(event: AnalyticsEvent) = analytics.track(event)
}

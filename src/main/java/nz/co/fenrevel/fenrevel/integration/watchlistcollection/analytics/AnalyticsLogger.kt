/*
 * Connects the watchlist module's analytics interface to the app's Analytics, so each event passed
 * to track goes to the app's tracker unchanged.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider

@Instrumented
class AnalyticsLogger(private val analytics: Analytics) : AnalyticsProvider {
    override fun track(event: AnalyticsEvent) {
        analytics.track(event = event)
    }
}

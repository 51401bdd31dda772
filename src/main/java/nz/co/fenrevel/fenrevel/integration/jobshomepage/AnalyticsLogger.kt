/*
 * Adapts the app-wide Analytics service to the jobs home feature's JobsHomeAnalyticsProvider
 * interface, passing each tracked event straight through unchanged.
 */
package nz.co.fenrevel.fenrevel.integration.jobshomepage

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider

@Instrumented
class AnalyticsLogger(private val analytics: Analytics) : JobsHomeAnalyticsProvider {
    override fun track(event: AnalyticsEvent) {
        analytics.track(event = event)
    }
}

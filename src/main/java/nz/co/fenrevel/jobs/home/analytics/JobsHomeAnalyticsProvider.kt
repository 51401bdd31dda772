/*
 * Declares one method, track, through which implementations receive each AnalyticsEvent.
 */
package nz.co.fenrevel.jobs.home.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

@Instrumented
interface JobsHomeAnalyticsProvider {
    fun track(event: AnalyticsEvent)
}

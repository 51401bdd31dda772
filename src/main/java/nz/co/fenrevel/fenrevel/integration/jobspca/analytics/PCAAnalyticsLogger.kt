/*
 * Forwards every analytics event raised by the PCA jobs feature to the app's shared Analytics
 * instance, passing the event through unchanged.
 */
package nz.co.fenrevel.fenrevel.integration.jobspca.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.jobs.pca.analytics.PCAAnalyticsProvider

@Instrumented
class PCAAnalyticsLogger(private val analytics: Analytics) : PCAAnalyticsProvider {
    override fun track(event: AnalyticsEvent) = analytics.track(event)
}

/*
 * Declares the single entry point through which PCA analytics events are handed off for tracking.
 */
package nz.co.fenrevel.jobs.pca.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

@Instrumented
interface PCAAnalyticsProvider {
    fun track(event: AnalyticsEvent)
}

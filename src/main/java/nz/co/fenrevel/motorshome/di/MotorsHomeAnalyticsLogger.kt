/*
 * Forwards each motors home analytics event unchanged to the shared Analytics instance, adapting
 * it to the MotorsHomeAnalyticsProvider interface that the feature depends on.
 */
package nz.co.fenrevel.motorshome.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.motorshome.analytics.MotorsHomeAnalyticsProvider

@Instrumented
class MotorsHomeAnalyticsLogger(private val analytics: Analytics) : MotorsHomeAnalyticsProvider {
    override fun track(event: AnalyticsEvent) {
        analytics.track(event)
    }
}

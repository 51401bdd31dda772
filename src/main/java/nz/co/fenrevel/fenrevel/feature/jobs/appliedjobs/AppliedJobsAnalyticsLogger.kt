/*
 * Sends applied-jobs analytics to the shared Analytics tracker. One method records the fixed
 * see-all applied jobs screen view, and the other forwards any caller-built Event unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen

@Instrumented
class AppliedJobsAnalyticsLogger(private val analytics: Analytics) {
    fun sendOpenScreenEvent() {
        analytics.track(Screen.ScreenView.SeeAllAppliedJobs)
    }

    fun trackEvent(event: Event) {
        analytics.track(event)
    }
}

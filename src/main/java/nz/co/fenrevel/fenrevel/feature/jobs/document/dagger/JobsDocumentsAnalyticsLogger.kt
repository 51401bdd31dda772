/*
 * Adapts the jobs documents module's analytics logger interface onto the shared Analytics tracker,
 * turning each callback into a typed event (a screen view, a button click or a swipe refresh),
 * each tagged with the screen name it is given.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.document.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.ButtonClicked
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.SwipeRefreshed
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.JobsScreen
import nz.co.fenrevel.fenrevel.analytics.action.GenericClickAction

@Instrumented
class JobsDocumentsAnalyticsLogger(
    private val analytics: Analytics
) : nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger {

    override fun sendOpenScreenEvent(screenName: String) {
        analytics.track(JobsScreen(screenName))
    }

    override fun sendButtonClickEvent(screenName: String, buttonName: String) {
        // Every click carries the same generic click action, so only the screen and button names
        // tell clicks apart.
        analytics.track(ButtonClicked(GenericClickAction, screenName, buttonName))
    }

    override fun sendPullToRefreshEvent(screenName: String) {
        analytics.track(SwipeRefreshed(screenName))
    }
}

/*
 * Adapts the jobs-apply module's analytics-logger interface to the app's Analytics tracker and
 * keeps no state. Each override builds one app event and passes it straight to analytics.track: a
 * jobs screen view, a button click, or a submitted application built from the listing.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.profile.legacy.analytics.ApplicationQuestionsAction
import nz.co.fenrevel.fenrevel.analytics.Event.Jobs.ButtonClicked
import nz.co.fenrevel.fenrevel.analytics.Event.JobsApply.Submitted
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.JobsScreen
import nz.co.fenrevel.fenrevel.analytics.extensions.toAnalyticsListing

@com.newrelic.agent.android.instrumentation.Instrumented
class JobApplicationAnalyticsLogger(private val analytics: Analytics) :
    nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger {

    override fun sendOpenScreenEvent(screenName: String) {
        analytics.track(JobsScreen(screenName))
    }

    /**
     * The GA4 action goes into the event first, ahead of the screen and button names.
     */
    override fun sendButtonClickEvent(screenName: String, buttonName: String, action: GA4Action) {
        analytics.track(ButtonClicked(action, screenName, buttonName))
    }

    override fun sendApplyOnlineCompletedEvent(screenName: String, listing: JobListing) {
        analytics.track(Submitted(listing.toAnalyticsListing()))
    }

    /**
     * Fixed screen, button and entry-location values are sent, so this event carries nothing from
     * the caller.
     */
    override fun sendQuestionsEvent() {
        analytics.track(
            ButtonClicked(
                ApplicationQuestionsAction, "jobs_profile", "screening-questions", entryLocation = "apply",
            ),
        )
    }
}

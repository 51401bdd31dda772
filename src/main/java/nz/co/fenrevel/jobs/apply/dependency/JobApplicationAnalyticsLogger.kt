/*
 * Reporting contract for the application flow: screen opens, completed online applications with
 * their listing, button clicks tagged with a GA4Action, and a questions event that takes no
 * arguments.
 */
package nz.co.fenrevel.jobs.apply.dependency

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.jobs.common.data.JobListing

@Instrumented
interface JobApplicationAnalyticsLogger {

    fun sendOpenScreenEvent(
        screenName: String
    )

    fun sendApplyOnlineCompletedEvent(
        screenName: String,
        listing: JobListing
    )

    fun sendButtonClickEvent(
        screenName: String,
        buttonName: String,
        action: GA4Action
    )

    fun sendQuestionsEvent()
}

/*
 * Analytics callbacks for the documents screens, each event keyed by the screen name.
 */
package nz.co.fenrevel.jobs.document.dependency

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface JobsDocumentsAnalyticsLogger {
    fun sendOpenScreenEvent(screenName: String)

    fun sendButtonClickEvent(screenName: String, buttonName: String)

    fun sendPullToRefreshEvent(screenName: String)
}

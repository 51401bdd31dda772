/*
 * Gives analytics a single shared GA4 action whose fixed name tags screening-question events as
 * they are logged.
 */
package nz.co.fenrevel.jobs.profile.legacy.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
internal object ApplicationQuestionsAction : GA4Action {
    override val actionName: String = "jobs-screening"
}

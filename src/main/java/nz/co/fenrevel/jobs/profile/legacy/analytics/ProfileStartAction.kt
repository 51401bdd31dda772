/*
 * Unlike its neighbours this is a class, so each instance is separate, yet all report one GA4
 * name.
 */
package nz.co.fenrevel.jobs.profile.legacy.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
internal class ProfileStartAction : GA4Action {
    override val actionName: String = "mandatory-jobs-profile-form-started"
}

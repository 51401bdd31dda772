/*
 * A singleton GA4 action carrying the fixed name logged when the mandatory profile form is
 * cancelled.
 */
package nz.co.fenrevel.jobs.profile.legacy.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
internal object ProfileCancelledAction : GA4Action {
    override val actionName: String = "mandatory-job-profile-form-cancelled"
}

/*
 * A singleton GA4 action whose constant name tags save-search events raised from the jobs profile.
 */
package nz.co.fenrevel.jobs.profile.legacy.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
internal object SaveSearchProfileAction : GA4Action {
    override val actionName: String = "jobs-profile-save-search"
}

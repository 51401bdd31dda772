/*
 * A singleton GA4 action with one constant name, so every profile click logged through it is
 * grouped together.
 */
package nz.co.fenrevel.jobs.profile.legacy.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
internal object ProfileGenericClickAction : GA4Action {
    override val actionName: String = "profile_generic_click"
}

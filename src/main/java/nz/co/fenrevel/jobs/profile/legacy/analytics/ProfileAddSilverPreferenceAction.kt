/*
 * One singleton GA4 action with a constant name, used when logging the silver-tier work preference
 * step of the profile.
 */
package nz.co.fenrevel.jobs.profile.legacy.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
internal object ProfileAddSilverPreferenceAction : GA4Action {
    override val actionName: String = "jobs-tier-silver-work-preference"
}

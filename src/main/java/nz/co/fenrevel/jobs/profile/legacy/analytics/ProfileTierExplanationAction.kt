/*
 * A singleton GA4 action whose constant name tags events for the profile tier explanation.
 */
package nz.co.fenrevel.jobs.profile.legacy.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
internal object ProfileTierExplanationAction : GA4Action {
    override val actionName: String = "jobs-tier-explanation"
}

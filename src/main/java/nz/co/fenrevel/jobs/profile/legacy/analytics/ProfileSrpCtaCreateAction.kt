/*
 * A singleton GA4 action whose constant name tags the create call-to-action on the search results
 * page.
 */
package nz.co.fenrevel.jobs.profile.legacy.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
internal object ProfileSrpCtaCreateAction : GA4Action {
    override val actionName: String = "job_rec_srp_cta_create"
}

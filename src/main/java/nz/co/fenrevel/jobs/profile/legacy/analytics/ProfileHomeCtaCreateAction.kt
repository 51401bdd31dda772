/*
 * Declares a stateless singleton GA4Action whose only member is the fixed action-name string it
 * reports to analytics code.
 */
package nz.co.fenrevel.jobs.profile.legacy.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
object ProfileHomeCtaCreateAction : GA4Action {
    override val actionName: String = "job_rec_home_cta_create"
}

/*
 * A GA4 action set with one action, APPRAISAL_CTA_TAPPED, reported as appraisal_cta_tapped.
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class PropertyHomeAction : GA4Action {
    APPRAISAL_CTA_TAPPED {
        override val actionName: String = "appraisal_cta_tapped"
    }
}

/*
 * GA4 actions for motors enquiries: Click and Send are reported as "click" and "send".
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class MotorsEnquiryAction : GA4Action {
    Click {
        override val actionName: String = "click"
    },

    Send {
        override val actionName: String = "send"
    }
}

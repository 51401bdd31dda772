/*
 * A GA4 action set holding only Enter, which is reported with the action name "enter".
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class MyFenreVelAction : GA4Action {
    Enter {
        override val actionName: String = "enter"
    }
}

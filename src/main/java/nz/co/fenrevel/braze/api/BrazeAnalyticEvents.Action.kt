/*
 * Braze-specific GA4 actions, with each constant exposing its lowercase name as actionName.
 */
package nz.co.fenrevel.braze.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

object BrazeAnalyticEvents {
    @Instrumented
    enum class Action(override val actionName: String) : GA4Action {
        SWIPE("swipe"),
        VIEW("view")
    }
}

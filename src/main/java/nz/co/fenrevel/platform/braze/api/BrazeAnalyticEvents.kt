/*
 * GA4 action names for Braze analytics, one string per constant.
 */
package nz.co.fenrevel.platform.braze.api

import nz.co.fenrevel.common.analytics.api.GA4Action

object BrazeAnalyticEvents {
    enum class Action(override val actionName: String) : GA4Action {
        SWIPE("swipe"),
        VIEW("view")
    }
}

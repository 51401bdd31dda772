/*
 * Lists GA4 suggestion actions; each actionName is the lowercase string given to that constant.
 */
package nz.co.fenrevel.trackedhomes.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class ImpressionEventAction(override val actionName: String) : GA4Action {
    VIEW("view"),
    TRACK("track"),
    BLACKLIST("blacklist"),
    UNDO("undo"),
    OPEN("open")
}

/*
 * Two GA4Action constants for recent searches: ResumeSearch logs "view" and StartSearch logs
 * "start".
 */
package nz.co.fenrevel.motorshome.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class RecentSearchAction : GA4Action {
    ResumeSearch {
        override val actionName: String = "view"
    },
    StartSearch {
        override val actionName: String = "start"
    }
}

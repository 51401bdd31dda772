/*
 * A single GA4 action, RECENT_SEARCH_TAPPED, reported with the name
 * discover_carousel_selected_item.
 */
package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class DiscoverAction : GA4Action {
    RECENT_SEARCH_TAPPED {
        override val actionName: String = "discover_carousel_selected_item"
    }
}

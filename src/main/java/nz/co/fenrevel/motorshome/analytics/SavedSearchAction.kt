/*
 * GA4Action constants for saved-search interactions, each with a fixed snake_case actionName. View
 * and ViewListing log different strings, "view" and "view_listing", so the two stay separate in
 * the logged action.
 */
package nz.co.fenrevel.motorshome.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class SavedSearchAction : GA4Action {
    View {
        override val actionName: String = "view"
    },
    ViewListing {
        override val actionName: String = "view_listing"
    },
    Add {
        override val actionName: String = "add"
    },
    Remove {
        override val actionName: String = "remove"
    },
    Edit {
        override val actionName: String = "edit"
    }
}

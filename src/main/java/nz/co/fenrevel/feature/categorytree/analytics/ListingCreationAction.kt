/*
 * Lists the listing-creation actions reported from category selection, and each supplies the
 * actionName sent as the action parameter.
 */
package nz.co.fenrevel.feature.categorytree.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class ListingCreationAction : GA4Action {
    SelectCategory {
        override val actionName: String = "start"
    },
    SelectDisabledCategory {
        override val actionName: String = "select_disabled_category"
    }
}

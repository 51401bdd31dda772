/*
 * Analytics actions for viewing or removing a recent search.
 */
package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class RecentSearchAction(override val actionName: String): GA4Action {
    View("view"),
    Remove("remove")
}

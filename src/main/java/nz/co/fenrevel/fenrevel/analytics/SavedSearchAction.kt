/*
 * Analytics actions for running, adding, removing and editing saved searches.
 */
package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class SavedSearchAction(override val actionName: String): GA4Action {
    Search("search"),
    Add("add"),
    Remove("remove"),
    Edit("edit"),
}

/*
 * Analytics actions for starting a listing, each tied to its reported action name.
 */
package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class ListingCreationAction(override val actionName: String) : GA4Action {
    OpenBottomSheet("open_bottom_sheet"),
    SelectCategory("start"),
    SelectDisabledCategory("select_disabled_category")
}

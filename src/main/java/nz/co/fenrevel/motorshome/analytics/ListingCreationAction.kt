/*
 * GA4 actions for listing creation; SelectCategory reports "start" rather than its constant name.
 */
package nz.co.fenrevel.motorshome.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class ListingCreationAction(override val actionName: String) : GA4Action {
    OpenBottomSheet("open_bottom_sheet"),
    SelectCategory("start")
}

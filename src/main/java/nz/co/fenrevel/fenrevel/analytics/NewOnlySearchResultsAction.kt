/*
 * GA4 actions for taps on the top and bottom call-to-action, each constant carrying its event
 * name.
 */
package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class NewOnlySearchResultsAction(
    override val actionName: String,
) : GA4Action {
    TAPPED_CTA_TOP("tapped_cta_top"),
    TAPPED_CTA_BOTTOM("tapped_cta_bottom"),
}

/*
 * Adapts a PropertyInsightsActionlistener into a plain String callback that passes each string
 * unchanged to launchAdditionalDetailsWebView.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsActionlistener

internal class AdditionalDetailsWebViewLauncher(
    private val receiver: PropertyInsightsActionlistener,
) : (String) -> Unit {
    override fun invoke(p: String) {
        receiver.launchAdditionalDetailsWebView(p)
    }
}

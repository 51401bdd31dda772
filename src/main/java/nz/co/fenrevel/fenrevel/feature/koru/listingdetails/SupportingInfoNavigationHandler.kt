/*
 * Opens the URL carried by each supporting-info OpenUrl event in a custom tab through the injected
 * web view helper.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import nz.co.fenrevel.koru.listingdetails.events.SupportingInfoNavigationEvent
import nz.co.fenrevel.webview.api.TMWebView

class SupportingInfoNavigationHandler(
    private val webView: TMWebView,
) {

    fun handleNavigationEvent(activity: Activity, event: SupportingInfoNavigationEvent) {
        when (event) {
            is SupportingInfoNavigationEvent.OpenUrl -> {
                webView.launchCustomTab(activity, event.url, true)
            }
        }
    }
}

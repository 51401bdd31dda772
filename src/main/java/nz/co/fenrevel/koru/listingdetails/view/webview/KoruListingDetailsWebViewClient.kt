/*
 * Checks each URL the WebView adds to its history against ordered rules, and the first matching
 * rule picks the WebViewInterceptEvent. When a rule produces an event, the page is stepped back
 * and the event is passed to the callback along with the WebView.
 */
package nz.co.fenrevel.koru.listingdetails.view.webview

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.events.NavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.WebViewInterceptEvent

@Instrumented
class KoruListingDetailsWebViewClient (
    private val listingId: String,
    private val webView: WebView,
    private val sendNavigationEvent: (NavigationEvent, WebView) -> Unit
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        val targetUri = Uri.parse(url)

        // closeModal wins even on a search or member path. isHierarchical guards
        // queryParameterNames, which throws for opaque URIs such as mailto.
        val event: WebViewInterceptEvent? = if (targetUri.isHierarchical && targetUri.queryParameterNames.contains("closeModal")) {
            WebViewInterceptEvent.Close
        } else if (targetUri.path == "/a/search") {
            WebViewInterceptEvent.Search(listingId, targetUri.query ?: "")
        } else if (targetUri.path?.startsWith("/a/marketplace/koru-edit/") == true) {
            WebViewInterceptEvent.Edit(listingId)
        } else if (targetUri.path?.startsWith("/a/marketplace/koru-relist/") == true) {
            WebViewInterceptEvent.Relist(listingId)
        } else if (targetUri.path?.startsWith("/a/member") == true) {
            WebViewInterceptEvent.Member(listingId, targetUri.path?.split("/")?.last() ?: "")
        } else if (url?.contains(listingId) != true && targetUri.path?.contains("/listing/") == true) {
            targetUri.handleListing()
        } else if (targetUri.scheme == "mailto") {
            handleEmail(url)
        } else {
            null
        }

        event?.let {
            // Step back off the intercepted page before handing the event on
            webView.goBack()
            sendNavigationEvent.invoke(it, webView)
        }
    }

}

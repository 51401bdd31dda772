/*
 * Callable of the web view's navigation callback type. It forwards each event, together with the
 * WebView it came from, to the held activity's sendNavigationEvent.
 */
package nz.co.fenrevel.koru.listingdetails.view.webview

import android.webkit.WebView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.events.NavigationEvent

@Instrumented
internal class KoruListingDetailsWebViewActivitySendNavigationEvent(
    private val activity: KoruListingDetailsWebViewActivity,
) : Function2<NavigationEvent, WebView, Unit> {
    override operator fun invoke(event: NavigationEvent, webView: WebView) {
        activity.sendNavigationEvent(event, webView)
    }
}

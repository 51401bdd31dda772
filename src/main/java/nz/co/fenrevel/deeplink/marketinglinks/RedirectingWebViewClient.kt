/*
 * Reports each URL the WebView is about to navigate to as a ResolutionStrategy and stops
 * navigation at any URL that maps to Route.
 */
package nz.co.fenrevel.deeplink.marketinglinks

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.subjects.PublishSubject

import nz.co.fenrevel.deeplink.marketinglinks.RedirectResolver.ResolutionStrategy

@Instrumented
class RedirectingWebViewClient(
    private val resolutionMapper: (String) -> ResolutionStrategy,
    private val publishSubject: PublishSubject<ResolutionStrategy>
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val resolutionStrategy = resolutionMapper(url)
        publishSubject.onNext(resolutionStrategy)
        // Returning true for Route halts loading there because the app handles that link; Open
        // lets the WebView continue so later redirects are still seen.
        return resolutionStrategy is ResolutionStrategy.Route
    }
}

/*
 * Follows a link's redirects in a WebView and decides whether its target should be routed inside
 * this app or opened as a URL. followRedirects clears certain cookies, checks connectivity, then
 * installs a RedirectingWebViewClient that maps each redirect URL to a ResolutionStrategy and
 * pushes it into a PublishSubject. The returned Single takes the first Route at once, or otherwise
 * the last Open after four quiet seconds.
 */
package nz.co.fenrevel.deeplink.marketinglinks

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebView

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import nz.co.fenrevel.logging.api.Logger

@Instrumented
class RedirectResolver(private val logger: Logger) {

    /**
     * Route means an activity of this app can handle the URL; Open means none can, and forceWebUi
     * marks the offline case.
     */
    @Instrumented
    sealed class ResolutionStrategy {
        @Instrumented
        data class Open(val url: String, val forceWebUi: Boolean = false) : ResolutionStrategy()
        @Instrumented
        data class Route(val url: String) : ResolutionStrategy()
    }

    private fun determineResolutionStrategy(context: Context, url: String): ResolutionStrategy {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The URL is resolved as an ACTION_VIEW intent against all matching activities; if any one
        // belongs to this app's own package the result is Route, otherwise Open, including when
        // nothing matches.
        val resolveList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)

        resolveList.forEach { resolveInfo ->
            if (resolveInfo.activityInfo.packageName == context.packageName) {
                return ResolutionStrategy.Route(url)
            }
        }
        return ResolutionStrategy.Open(url)
    }

    private fun ensureNoMobileRedirectDisabled() {
        val cookieManager = CookieManager.getInstance()
        val currentCookie = cookieManager.getCookie("marketplace.example")
        // A missing cookie header means there is nothing to clear, so the method returns early.
        val cookies = currentCookie?.split(';') ?: return

        cookies.filter { it.contains("NoMobileRedirect") }.forEach {
            logger.log(Log.WARN, "RedirectResolver", "removing cookie: %s", it)
            // Each cookie containing NoMobileRedirect is rewritten with its trimmed name, an empty
            // value and an expiry in the past so CookieManager drops it; for example "
            // NoMobileRedirect=1" becomes "NoMobileRedirect=; Expires=...".
            cookieManager.setCookie(
                "marketplace.example",
                "${it.split('=').first().trim()}=; Expires=Wed, 31 Dec 1999 23:59:59 GMT"
            )
        }
    }

    fun followRedirects(webView: WebView, url: String): Single<ResolutionStrategy> {
        ensureNoMobileRedirectDisabled()
        // Without a usable network the redirects cannot be followed, so the original URL is
        // returned at once with forceWebUi set.
        if (!webView.context.hasNetworkConnection()) {
            return Single.just(ResolutionStrategy.Open(url, forceWebUi = true))
        }

        val publishSubject = PublishSubject.create<ResolutionStrategy>()

        webView.settings.javaScriptEnabled = true
        webView.settings.loadsImagesAutomatically = false
        webView.webViewClient = RedirectingWebViewClient(
            { determineResolutionStrategy(webView.context, it) },
            publishSubject
        )

        WebViewInstrumentationCallbacks.loadUrlCalled(webView)
        webView.loadUrl(url)

        return publishSubject.logResolutionStrategies().run {
            // Route results pass straight through; other results, seeded with Open(url), emit only
            // after 4000 ms pass with no newer one, and firstOrError keeps whichever arrives
            // first. Example: Open(a) then Route(b) within four seconds resolves to Route(b).
            filter { resolution ->
                resolution is ResolutionStrategy.Route
            }.mergeWith(
                publishSubject.filter { resolution ->
                    resolution !is ResolutionStrategy.Route
                }.startWith(ResolutionStrategy.Open(url)).throttleWithTimeout(
                    4000L,
                    TimeUnit.MILLISECONDS
                )
            )
        }.firstOrError()
    }

    private fun PublishSubject<ResolutionStrategy>.logResolutionStrategies(): Observable<ResolutionStrategy> {
        // Logging sits on the Route branch before its filter, so it records every published
        // strategy but not the seeded Open(url).
        return doOnEach { notification ->
            when (val value = notification.value ?: return@doOnEach) {
                is ResolutionStrategy.Route -> logger.log(
                    Log.DEBUG,
                    "RedirectResolver",
                    "Deep link found: %s",
                    value.url
                )
                is ResolutionStrategy.Open -> logger.log(
                    Log.DEBUG,
                    "RedirectResolver",
                    "Url found: %s",
                    value.url
                )
            }
        }
    }

    private fun Context.hasNetworkConnection(): Boolean {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager
            .getNetworkCapabilities(connectivityManager.activeNetwork)

        // No active network gives null capabilities and so false; otherwise a Wi-Fi, cellular,
        // Ethernet or VPN transport counts as connected.
        return networkCapabilities != null && (
                networkCapabilities.hasTransport(TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(TRANSPORT_ETHERNET) ||
                networkCapabilities.hasTransport(TRANSPORT_VPN))
    }
}

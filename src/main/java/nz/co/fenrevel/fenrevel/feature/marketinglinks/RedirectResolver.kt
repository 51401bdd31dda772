/*
 * Follows a marketing link's redirects in a WebView and decides whether the app handles the final
 * URL itself or opens it as a web page. followRedirects first expires NoMobileRedirect cookies.
 * When offline it returns at once. Otherwise it loads the URL with a client that classifies every
 * intercepted navigation and pushes the result into a subject. A Route result wins straight away,
 * while Open results count only once navigation has settled.
 */
package nz.co.fenrevel.fenrevel.feature.marketinglinks

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.config.miscSubConfig

class RedirectResolver @Inject constructor(
    private val appConfig: RemoteConfig,
    private val logger: Logger
) {

    fun followRedirects(webView: WebView, url: String): Single<ResolutionStrategy> {
        // Runs before the WebView loads anything, so the first request no longer carries those
        // cookies.
        ensureNoMobileRedirectDisabled()

        val context = webView.context

        if (!hasNetworkConnection(context)) {
            // Offline there are no redirects to follow, so the original URL is opened with
            // forceWebUi set.
            return Single.just(ResolutionStrategy.Open(url, true))
        }

        // A PublishSubject does not replay, so navigations reported before the returned Single is
        // subscribed are lost.
        val subject = PublishSubject.create<ResolutionStrategy>()
        with(webView) {
            settings.javaScriptEnabled = true
            settings.loadsImagesAutomatically = false
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val requestUrl = request.url.toString()
                    val resolutionStrategy = determineResolutionStrategy(context, requestUrl)
                    subject.onNext(resolutionStrategy)
                    // Returning true stops the WebView from loading a Route URL; Open URLs keep
                    // loading so further redirects can still be seen.
                    return resolutionStrategy is ResolutionStrategy.Route
                }
            }

            loadUrl(url)
        }

        val resolutionStrategies = subject.logResolutionStrategies()
        val deepLinks = resolutionStrategies
            .filter { it is ResolutionStrategy.Route }

        // This reads the subject directly, so Open results are not logged. Each redirect restarts
        // the timer. For example, with 500 ms, a redirect at 200 ms replaces the start URL and is
        // emitted at 700 ms if nothing else follows.
        val urls = subject
            .filter { it !is ResolutionStrategy.Route }
            .startWith(ResolutionStrategy.Open(url))
            // only emit a plain url once no further redirect arrives within the configured window
            .throttleWithTimeout(appConfig.miscSubConfig().marketingRedirectThrottleMs, TimeUnit.MILLISECONDS)

        // Whichever arrives first decides the result: a Route as soon as it is seen, or the last
        // Open once redirects go quiet.
        return deepLinks.mergeWith(urls).firstOrError()
    }

    private fun PublishSubject<ResolutionStrategy>.logResolutionStrategies(): Observable<ResolutionStrategy> {
        return doOnEach { notification ->
            val resolutionStrategy = notification.value ?: return@doOnEach
            when (resolutionStrategy) {
                is ResolutionStrategy.Route -> logger.log(Log.DEBUG, "RedirectResolver", "Deep link found: %s", resolutionStrategy.url)
                is ResolutionStrategy.Open -> logger.log(Log.DEBUG, "RedirectResolver", "Url found: %s", resolutionStrategy.url)
            }
        }
    }

    private fun ensureNoMobileRedirectDisabled() {
        val cookieManager = CookieManager.getInstance()
        // expire any NoMobileRedirect cookies
        val cookieStr = cookieManager.getCookie("fenrevel.co.nz") ?: return
        // For example, "a=1; NoMobileRedirect=1" keeps only the second entry. It is rewritten with
        // its name, an empty value and a past expiry.
        cookieStr.split(';')
            .filter { it.contains("NoMobileRedirect") }
            .forEach {
                logger.log(Log.WARN, "RedirectResolver", "removing cookie: %s", it)
                cookieManager.setCookie(
                    "fenrevel.co.nz",
                    "${it.split('=').first().trim()}=; Expires=Wed, 31 Dec 1999 23:59:59 GMT"
                )
            }
    }

    private fun determineResolutionStrategy(context: Context, url: String): ResolutionStrategy {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val activities =
            context.packageManager.queryIntentActivities(intent, 0)
        // A URL is a deep link when any activity that can view it belongs to this app's own
        // package.
        val isFenreVel = activities.any { it.activityInfo.packageName == context.packageName }

        return if (isFenreVel) {
            ResolutionStrategy.Route(url)
        } else {
            ResolutionStrategy.Open(url)
        }
    }

    private fun hasNetworkConnection(context: Context): Boolean {
        val activeNetwork = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A missing active network counts as offline.
        return activeNetwork?.isConnected ?: false
    }

    sealed class ResolutionStrategy {
        data class Route(val url: String) : ResolutionStrategy()

        data class Open(val url: String, val forceWebUi: Boolean = false) : ResolutionStrategy()
    }
}

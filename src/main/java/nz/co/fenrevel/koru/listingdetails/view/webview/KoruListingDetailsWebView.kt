/*
 * Hosts a WebView inside Compose with JavaScript enabled and loads the given URL into it. Visited
 * pages go through KoruListingDetailsWebViewClient, which turns chosen links into navigation
 * events. Pages opened as new windows are sent to an external app instead. The composable returns
 * a back handler that steps the WebView's history back and reports whether it did. handleListing
 * and handleEmail turn intercepted URLs into listing and email events.
 */
package nz.co.fenrevel.koru.listingdetails.view.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks
import java.lang.ref.WeakReference
import java.net.URLDecoder
import nz.co.fenrevel.koru.listingdetails.events.NavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.WebViewInterceptEvent

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun koruListingDetailsWebView(
    listingId: String,
    sendNavigationEvent: (NavigationEvent, WebView) -> Unit,
    url: String
): () -> Boolean {
    // Held weakly so the back handler does not keep the view alive. It stays null until the
    // factory has run.
    var webViewRef by remember { mutableStateOf<WeakReference<WebView>?>(null) }

    AndroidView(
        factory = { context ->
            WebView(context).apply {

                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                enableExternalLinksInNativeBrowser()

                webViewClient = KoruListingDetailsWebViewClient(
                    listingId,
                    this,
                    sendNavigationEvent
                )

                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true

                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

                WebViewInstrumentationCallbacks.loadUrlCalled(this)
                loadUrl(url)

                webViewRef = WeakReference(this)
            }
        }
    )

    // Returns true only when the WebView still exists and has history to go back to. Otherwise the
    // caller can fall back to its own back action.
    return {
        webViewRef?.get()?.let { webView ->
            if (webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
        } ?: false
    }
}

internal fun Uri.handleListing(): WebViewInterceptEvent.Listing? {
    // The second-to-last path segment must be "listing", and the last segment becomes the id. For
    // example, "/a/listing/123" splits into ["", "a", "listing", "123"] and gives Listing("123").
    // A trailing slash or fewer than two segments gives null.
    return this.path?.split("/")
        ?.let { if (it.size < 2) null else it to it[it.size - 2] }
        ?.let { pathElements ->
            if (pathElements.second == "listing") {
                WebViewInterceptEvent.Listing(pathElements.first.last())
            } else {
                null
            }
        }
}

internal fun handleEmail(url: String?): WebViewInterceptEvent.Email? {
    // Malformed input, such as no colon or a null url reaching email!!, throws and becomes null.
    // For "mailto:x?subject=Hi%20there" the email is "x" and the subject is "Hi there". Without a
    // subject= query the subject is empty.
    return try {
        val strippedMailTo = url?.split(":")?.get(1)
        val email = strippedMailTo?.split("?")?.get(0)
        val subjectLine = if (strippedMailTo?.split("?")?.getOrNull(1)?.startsWith("subject=") == true) {
            val encodedSubject = strippedMailTo.split("?")[1].split("=")[1]
            URLDecoder.decode(encodedSubject, "UTF-8")
        } else {
            ""
        }

        WebViewInterceptEvent.Email(email!!, subjectLine)
    } catch (ex: Exception) {
        null
    }
}

private fun WebView.enableExternalLinksInNativeBrowser() {
    settings.setSupportMultipleWindows(true)
    settings.javaScriptCanOpenWindowsAutomatically = true
    webChromeClient = object : WebChromeClient() {

        override fun onCreateWindow(
            openedFrom: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // The link last touched in the opener becomes the target of an ACTION_VIEW intent.
            // Returning false tells WebView that no new window was created.
            openedFrom?.let { webView ->
                webView.hitTestResult?.let {
                    it.extra?.let { url ->
                        webView.context?.let { context ->
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            context.startActivity(intent)
                        } ?: return false
                    }
                }
            }

            return false
        }
    }
}

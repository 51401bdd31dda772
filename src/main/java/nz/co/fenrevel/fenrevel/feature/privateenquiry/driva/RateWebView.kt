/*
 * Shows a web page in Compose through an Android WebView with JavaScript, DOM storage, zoom and a
 * wide viewport enabled. The two-argument overload passes a default WebViewClient to the
 * three-argument one. That overload builds the view with the given client and loads the URL in the
 * update pass, reporting each load to New Relic's WebView instrumentation first.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.driva

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks

@Composable
fun RateWebView(
    modifier: Modifier = Modifier,
    url: String
) {
    RateWebView(modifier, url, WebViewClient())
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun RateWebView(
    modifier: Modifier = Modifier,
    url: String,
    webViewClient: WebViewClient,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The factory is remembered per client instance. AndroidView calls it when it creates the
        // view.
        val factory: (Context) -> WebView = remember(webViewClient) {
            { context: Context ->
                WebView(context).apply {
                    this.webViewClient = webViewClient
                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    settings.domStorageEnabled = true
                    settings.setSupportZoom(true)
                    settings.allowContentAccess = true
                }
            }
        }
        // This is keyed on url, so a changed URL produces a new update lambda. AndroidView then
        // runs it against the existing WebView to load the new page.
        val loadUrl: (WebView) -> Unit = remember(url) {
            { webView ->
                WebViewInstrumentationCallbacks.loadUrlCalled(webView)
                webView.loadUrl(url)
            }
        }
        AndroidView(
            factory = factory,
            update = loadUrl
        )
    }
}

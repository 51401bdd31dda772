/*
 * Handles a login WebView by reporting every requested URL through postUrl before deciding
 * anything. It signals the login callbacks when a sign-in page finishes loading, and blocks
 * unsupported hosts and the authorization redirect.
 */
package nz.co.fenrevel.wrapper.auth

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import net.openid.appauth.AuthorizationRequest
import nz.co.fenrevel.wrapper.auth.flows.login.LoginNavigationCallbacks

class AuthWebViewClient(
    private val authorizationRequest: AuthorizationRequest,
    private val navigationCallbacks: LoginNavigationCallbacks,
    private val postUrl: (Uri) -> Unit,
) :
    WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        url?.let {
            // This is a substring match on the whole URL, so a query parameter containing the text
            // also triggers the callback.
            if (it.contains("sign-in")) {
                navigationCallbacks.onPageLoadFinished()
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // With a null request or URL, the WebView loads normally.
        request ?: return false
        val url = request.url ?: return false
        postUrl(url)
        return when (url.host) {
            // Unsupported flows
            "forgot-password",
            "register",
            "help.auctionsite.example",
            -> true
            else -> {
                url.toString().split("?").first() == authorizationRequest.redirectUri.toString()
            }
        }
    }
}

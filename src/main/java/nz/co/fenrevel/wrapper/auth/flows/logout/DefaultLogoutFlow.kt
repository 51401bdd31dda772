package nz.co.fenrevel.wrapper.auth.flows.logout

import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.login.WebViewAuth

/**
 * Ends the member's session with the Auth Service: loads the end-session request in a web view
 * and waits (at most [redirectTimeoutMillis]) for its redirect to the post-logout address, then
 * clears the stored auth state, whether or not the redirect came.
 */
class DefaultLogoutFlow(
    private val authService: AuthService,
    private val redirectTimeoutMillis: Long = DEFAULT_REDIRECT_TIMEOUT_MILLIS,
) {

    suspend fun logout(webView: WebView) {
        // Without an id token there is no session to end on the server.
        authService.getEndSessionRequest()?.let { request ->
            withContext(Dispatchers.Main) {
                webView.loadUrl(request.toUri().toString())
                withTimeoutOrNull(redirectTimeoutMillis) {
                    with(WebViewAuth) {
                        webView.awaitRedirect(request.postLogoutRedirectUri.toString(), withTimeout = false)
                    }
                }
            }
        }
        authService.clearState()
    }

    private companion object {
        // The default of the Auth flow timeout setting (AuthSubConfig.authFlowTimeoutDuration)
        const val DEFAULT_REDIRECT_TIMEOUT_MILLIS = 10_000L
    }
}

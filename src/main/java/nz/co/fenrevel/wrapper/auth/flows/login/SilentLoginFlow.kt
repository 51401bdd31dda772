package nz.co.fenrevel.wrapper.auth.flows.login

import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import net.openid.appauth.AuthorizationException
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.login.LoginResult
import nz.co.fenrevel.wrapper.auth.login.WebViewAuth

/**
 * Signs the member in again without showing anything: loads an authorization request that must
 * not prompt ("prompt=none") in a web view, and turns its redirect into tokens. A redirect that does
 * not come within the timeout ends the flow as [LoginResult.SilentLoginTimeout].
 */
class SilentLoginFlow(
    private val authService: AuthService,
    private val defaultRedirectTimeoutMillis: Long
) {

    suspend fun login(webView: WebView): LoginResult {
        val request = authService.getAuthorizationRequest(promptNone = true)
        val uri = withContext(Dispatchers.Main) {
            webView.loadUrl(request.toUri().toString())
            withTimeoutOrNull(defaultRedirectTimeoutMillis) {
                with(WebViewAuth) { webView.awaitRedirect(request.redirectUri.toString(), withTimeout = false) }
            }
        } ?: return LoginResult.SilentLoginTimeout

        return when (val result = authService.processRedirect(request, uri)) {
            is AuthResult.Success ->
                if (authService.isAuthorized()) LoginResult.Success
                else LoginResult.Error("Not authorized after the redirect")
            is AuthResult.Error ->
                LoginResult.Error(result.exception.message, result.exception as? AuthorizationException)
        }
    }
}

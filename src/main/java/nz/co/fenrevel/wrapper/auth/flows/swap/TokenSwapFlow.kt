/*
 * Exchanges legacy token credentials for a temporary JWT and turns it into an authorization result
 * by posting it to the auth server's swap-token endpoint inside a WebView. performTokenSwap first
 * calls the swap API and builds a prompt-none authorization request. It then races the WebView
 * redirect against a timeout. awaitRedirect installs a WebViewClient that resumes the coroutine
 * once navigation reaches the request's redirect uri, and toEncodedAuthUrlPath builds the
 * returnurl form field.
 */
package nz.co.fenrevel.wrapper.auth.flows.swap

import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.newrelic.agent.android.instrumentation.Instrumented

import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.suspendCancellableCoroutine

import net.openid.appauth.AuthorizationRequest

import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.swap.TokenSwapApi
import nz.co.fenrevel.wrapper.auth.swap.TokenSwapRequest
import nz.co.fenrevel.wrapper.auth.swap.TokenSwapWrapper
import nz.co.fenrevel.wrapper.auth.swap.TokenType

@Instrumented
internal class TokenSwapFlow(
    private val authService: AuthService,
    private val timeoutDurationMillis: Long
) {

    /**
     * Lazy, so a missing legacy token key or secret makes requireToken throw
     * IllegalArgumentException at the first performTokenSwap call rather than at construction.
     */
    private val swapTokenApi: TokenSwapApi by lazy {
        TokenSwapWrapper(
            consumerKey = authService.config.consumerKey,
            consumerSecret = authService.config.consumerSecret,
            tokenKey = requireToken(authService.legacyCredentials.getTokenKey.invoke()),
            tokenSecret = requireToken(authService.legacyCredentials.getTokenSecret.invoke()),
            baseUrl = authService.apiEnvironment.url,
            debuggingEnabled = authService.config.debuggingEnabled,
            networkLogLevel = authService.config.logLevel,
            log = authService.log
        ).api
    }

    private fun requireToken(token: String?): String {
        return token
            ?: throw IllegalArgumentException("Legacy credentials are required to perform the token swap flow")
    }

    /**
     * Returns normally when processRedirect gives a non-error result. Otherwise it throws that
     * error's exception, including a TimeoutException when no redirect arrives within
     * timeoutDurationMillis.
     */
    suspend fun performTokenSwap(webView: WebView) = coroutineScope {
        val swapTokenResponse = swapTokenApi.swapToken(
            TokenSwapRequest(
                targetConsumerKey = authService.config.consumerKey,
                targetConsumerSecret = authService.config.consumerSecret,
                targetTokenType = TokenType.TEMPORARY_JWT
            )
        )

        val authRequest = authService.getAuthorizationRequest(promptNone = true)
        val encodedReturnUrl = authRequest.toEncodedAuthUrlPath()
        val swapUrl = "${authService.authEnvironment.serverDomain}/swap-token"
        // The swap token is appended unencoded, while returnurl was already URL encoded by
        // toEncodedAuthUrlPath; postUrl sends this string as the POST body.
        val body = "token=${swapTokenResponse!!.token}&returnurl=$encodedReturnUrl"

        // Runs on Main because the WebView is driven from here: postUrl is called and its client
        // is replaced.
        val deferredAuthResult = async(Dispatchers.Main) {
            webView.postUrl(swapUrl, body.toByteArray())
            val redirectUri = webView.awaitRedirect(authRequest.redirectUri.toString())
            authService.processRedirect(authRequest, redirectUri)
        }

        val deferredTimeout = async {
            delay(timeoutDurationMillis)
        }

        // Whichever deferred completes first decides the result. The other one is cancelled below,
        // and cancelling the redirect wait triggers the warning log in awaitRedirect.
        val result = select {
            deferredAuthResult.onAwait { it }
            deferredTimeout.onAwait {
                AuthResult.Error(TimeoutException("Token swap redirect timed out after $timeoutDurationMillis"))
            }
        }

        listOf(deferredAuthResult, deferredTimeout)
            .filter { !it.isCompleted }
            .forEach { it.cancel(CancellationException("Token swap timed out")) }

        if (result is AuthResult.Error) throw result.exception
    }

    private suspend fun WebView.awaitRedirect(
        redirectUri: String
    ): Uri = suspendCancellableCoroutine { continuation ->
        // Only the part before the query string has to match the redirect uri
        fun shouldOverrideRedirect(url: String): Boolean {
            val isRedirect = url.split("?").firstOrNull() == redirectUri
            if (isRedirect) continuation.resume(Uri.parse(url))
            return isRedirect
        }

        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // A request without a url is left to the WebView's default handling.
                val capturedUrl = request?.url?.toString() ?: return false
                return shouldOverrideRedirect(capturedUrl)
            }
        }
        continuation.invokeOnCancellation { cause ->
            Log.w("TokenSwapFlow", "WebView redirect cancelled.", cause ?: CancellationException())
        }
    }

    /**
     * Keeps only the path and query of the authorization uri, dropping scheme and host.
     * appendQueryParameter encodes values itself, so redirect_uri is encoded twice in the query.
     * The final urlEncoded then encodes the whole "path?query" string once more, so it can travel
     * as one form field.
     */
    private fun AuthorizationRequest.toEncodedAuthUrlPath(): String {
        val originalUri = toUri()
        val clearedQueryBuilder = originalUri
            .let { uri -> uri.queryParameterNames.associateWith { uri.getQueryParameter(it) } }
            .let { queryNamesMap -> originalUri.buildUpon().clearQuery() to queryNamesMap }
            .let { (clearedQueryBuilder, queryNamesMap) ->
                queryNamesMap.forEach { (name, value) ->
                    // Encode only the redirect_uri
                    clearedQueryBuilder.appendQueryParameter(
                        name,
                        if (name == "redirect_uri") value?.urlEncoded() else value
                    )
                }
                clearedQueryBuilder
            }

        val authUri = clearedQueryBuilder.build()
        return (authUri.path + "?" + authUri.query).urlEncoded()
    }

    private fun String.urlEncoded() = URLEncoder.encode(this, "utf-8")
}

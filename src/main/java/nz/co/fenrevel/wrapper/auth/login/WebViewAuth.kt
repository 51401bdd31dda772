/*
 * Runs an OAuth authorisation redirect inside an Android WebView and turns the final redirect into
 * an AuthResult. awaitResult moves to the main thread, awaitRedirect installs a WebViewClient that
 * resumes a suspended coroutine once a URL minus its query matches the request's redirect URI, and
 * getResultFromUri maps that URI to an error or success after a state check. runSuspendBlock can
 * cap the wait, in which case the URI is null and becomes an error.
 */
package nz.co.fenrevel.wrapper.auth.login

import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationException.AuthorizationRequestErrors
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import kotlin.coroutines.resume

/**
 * The WebView authorisation flow
 */
object WebViewAuth {

    /**
     * Awaits the redirect of the specified authorization request in this WebView and turns it into an [AuthResult].
     */
    suspend fun WebView.awaitResult(
        request: AuthorizationRequest,
        withTimeout: Boolean
    ): AuthResult {
        // WebView methods, including setting its client, must be called on the main thread.
        return withContext(Dispatchers.Main) {
            val uri: Uri? = awaitRedirect(request.redirectUri.toString(), withTimeout)
            getResultFromUri(request, uri)
        }
    }

    internal suspend fun WebView.awaitRedirect(
        path: String,
        withTimeout: Boolean
    ): Uri? {
        return runSuspendBlock(withTimeout) {
            suspendCancellableCoroutine<Uri> { cont ->
                val requestChain = mutableListOf<String>()

                fun shouldOverrideRedirect(url: String): Boolean {
                    val urlSimple = url.split("?").first()
                    requestChain.add(urlSimple)

                    if (urlSimple == path) {
                        cont.resume(Uri.parse(url))
                    }
                    // Returning true stops the WebView from loading the redirect URI itself; any
                    // other URL loads normally.
                    return urlSimple == path
                }

                // Replaces any existing client, and this code does not restore the previous one
                // afterwards.
                this@awaitRedirect.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // A null request or URL is not intercepted.
                        return shouldOverrideRedirect(request?.url?.toString() ?: return false)
                    }
                }

                // Also runs when the timeout cancels the wait, logging every URL seen so far.
                cont.invokeOnCancellation {
                    Log.w(
                        "WebViewAuth",
                        "WebView redirect cancelled. Request chain: $requestChain",
                        it ?: CancellationException()
                    )
                }
            }
        }
    }

    internal suspend fun <T> runSuspendBlock(
        withTimeout: Boolean,
        block: suspend CoroutineScope.() -> T
    ): T? {
        return if (withTimeout) {
            // Gives up after 5 seconds and yields null
            withTimeoutOrNull(5000L, block = block)
        } else {
            // Without a timeout the wait lasts until the redirect arrives or the caller is
            // cancelled.
            coroutineScope { block() }
        }
    }

    internal fun getResultFromUri(
        request: AuthorizationRequest,
        uri: Uri?
    ): AuthResult {
        return when {
            uri == null -> AuthResult.Error(IllegalArgumentException("uri must not be null"))
            uri.queryParameterNames.contains("error") -> AuthResult.Error(
                AuthorizationException.fromOAuthRedirect(uri)
            )
            else -> {
                val response: AuthorizationResponse = AuthorizationResponse.Builder(request)
                    .fromUri(uri)
                    .build()

                // A request without state rejects any returned state, and a request with state
                // rejects a different or missing one, e.g. "abc" against null.
                if (request.state == null && response.state != null ||
                    request.state != null && !request.state.equals(response.state)
                ) {
                    Log.w(
                        "WebViewAuth", """
            State returned in authorization response (${response.state}) does not match state from request (${request.state}) - discarding response
        """.trimIndent()
                    )
                    AuthResult.Error(AuthorizationRequestErrors.STATE_MISMATCH)
                } else {
                    AuthResult.Success(response)
                }
            }
        }
    }
}

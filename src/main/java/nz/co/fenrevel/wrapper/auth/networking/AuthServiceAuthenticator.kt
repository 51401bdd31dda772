/*
 * Recovers from an HTTP 401 on the current environment. On the first 401 of a call, authenticate
 * blocks OkHttp's thread while attemptReauthentication runs a silent sign-in in an unseen web view
 * on the main thread, then asks AuthService for a fresh access token. That token goes into the
 * Authorization header of a copy of the failed request, which OkHttp sends; returning null hands
 * the 401 back to the caller. attemptReauthentication is public, so it can be used outside OkHttp
 * with any logger; it reports each outcome to analytics and may set the forced-logout flag.
 */
package nz.co.fenrevel.wrapper.auth.networking

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.webkit.WebView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationException
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.flows.login.SilentLoginFlow
import nz.co.fenrevel.wrapper.auth.login.LoginResult
import nz.co.fenrevel.wrapper.auth.token.TokenRefreshException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

private const val TAG = "AuthServiceAuthenticator"

/**
 * Answers a 401 from the current environment by signing the member in again silently and retrying
 * once with the new access token; other hosts, and a second 401, get the response as it is.
 */
class AuthServiceAuthenticator(
    private val authService: AuthService,
    private val applicationContext: Context,
    private val isUrlForCurrentEnvironment: (String) -> Boolean
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Milliseconds since the epoch as text; it only labels this attempt's log and analytics
        // lines so they can be matched up.
        val tag = System.currentTimeMillis().toString()
        val url = response.request.url.toString()

        // Hosts outside the current environment are never re-authenticated; null leaves their 401
        // to the caller.
        if (!isUrlForCurrentEnvironment(url)) {
            authService.log(Log.INFO, TAG, "[$tag] Skipping authentication for $url", null)
            return null
        }

        // Do not retry more than once.
        if (responseCount(response) >= 1) {
            // priorResponse links the responses OkHttp already got on this call, so a 401 that
            // follows the retry built here, or any redirect, is not retried again, and silent
            // sign-ins cannot repeat in a loop.
            authService.analytics.logNetworkEvent(
                AuthServiceAnalytics.NetworkEvent.Failure("[$tag] Max Authenticator retries exceeded for $url")
            )
            return null
        }

        // OkHttp calls this on its own thread, which blocks until re-authentication ends.
        val accessToken = runBlocking(Dispatchers.Default) {
            // url is passed so the log lines name the request; the logger lambda forwards to
            // AuthService.log unchanged.
            attemptReauthentication(applicationContext, authService, url = url, tag = tag) { priority, logTag, message, throwable ->
                authService.log(priority, logTag, message, throwable)
            }
        }

        return accessToken?.let {
            // header replaces any Authorization value the failed request carried, so an expired
            // bearer token is swapped for the new one rather than sent alongside it.
            response.request.newBuilder().header("Authorization", "Bearer $it").build()
        }
    }

    /** How many responses came before this one. */
    private fun responseCount(response: Response): Int {
        // Counts back along the chain from this response: a first 401 has no prior response,
        // giving 0; after one retry it gives 1.
        var result = 0
        var prior = response.priorResponse
        while (prior != null) {
            result++
            prior = prior.priorResponse
        }
        return result
    }

    companion object {

        /**
         * Signs the member in silently and returns a fresh access token, or null when that fails;
         * a refused refresh token also asks the app to log the member out.
         */
        @SuppressLint("SetJavaScriptEnabled")
        suspend fun attemptReauthentication(
            context: Context,
            authService: AuthService,
            url: String = "",
            tag: String,
            logger: (priority: Int, tag: String, message: String, throwable: Throwable?) -> Unit
        ): String? {
            val startTimeNs = System.nanoTime()
            fun elapsedMs() = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTimeNs)
            authService.analytics.logNetworkEvent(
                AuthServiceAnalytics.NetworkEvent.Started("[$tag] Attempting re-authentication $url")
            )

            val loginFlow = SilentLoginFlow(authService, authService.config.defaultRedirectTimeoutMillis)
            // Web views must be created and used on the main thread, hence the switch; this
            // coroutine waits for the result.
            val result = withContext(Dispatchers.Main) { backgroundLoginResult(context, loginFlow) }

            if (result !is LoginResult.Success) {
                val errorMessage = when (result) {
                    is LoginResult.Error -> result.errorMessage
                    is LoginResult.SilentLoginTimeout -> "Silent login timed out"
                    LoginResult.Success -> null
                }
                authService.analytics.logEvent(
                    AuthServiceAnalytics.Event.LoginFailure(isSilentAuth = true, errorMessage = errorMessage)
                )
                // A timed out sign-in is not followed by a token refresh; an error is, unless its
                // authorization error says the tokens are no longer valid.
                val shouldAttemptTokenRefresh = when (result) {
                    is LoginResult.Error -> result.authorizationException?.shouldForceLogout?.not() ?: true
                    else -> false
                }
                if (!shouldAttemptTokenRefresh) {
                    authService.analytics.logNetworkEvent(
                        AuthServiceAnalytics.NetworkEvent.Failure(
                            "[$tag] Silent login failed without a token refresh. Failed in ${elapsedMs()} ms. $url"
                        )
                    )
                    return null
                }
            }

            // Reached after a successful silent sign-in, or after a failed one whose error still
            // allows a refresh.
            val accessToken = try {
                authService.retrieveFreshAccessToken()
            } catch (exception: AuthorizationException) {
                authService.analytics.recordException(TokenRefreshException(exception))
                // Only invalid_grant and invalid_client set the logout flag; other refresh errors
                // just fail this attempt and leave the member signed in.
                if (exception.shouldForceLogout) {
                    logger(Log.WARN, TAG, "[$tag] Forcing logout after a failed token refresh. $url", null)
                    authService.analytics.logEvent(AuthServiceAnalytics.Event.ForceLogout(errorDetails = exception.toString()))
                    authService.setForcedLogoutRequired(true)
                }
                authService.analytics.logNetworkEvent(
                    AuthServiceAnalytics.NetworkEvent.Failure(
                        "[$tag] Token refresh failed after re-authentication. Failed in ${elapsedMs()} ms. $url"
                    )
                )
                return null
            } catch (exception: TimeoutCancellationException) {
                // A refresh that ran out of time; its message goes into the failure event. Other
                // exceptions are not caught here and reach the caller.
                authService.analytics.logNetworkEvent(
                    AuthServiceAnalytics.NetworkEvent.Failure("[$tag] ${exception.message}. Failed in ${elapsedMs()} ms. $url")
                )
                return null
            }

            // Logged as a silent-auth success even when the silent sign-in itself failed and only
            // the token refresh worked.
            authService.analytics.logEvent(AuthServiceAnalytics.Event.LoginSuccess(isSilentAuth = true))
            authService.analytics.logNetworkEvent(
                AuthServiceAnalytics.NetworkEvent.Finished("[$tag] Re-authentication finished in ${elapsedMs()} ms. $url")
            )
            return accessToken
        }

        /** Runs the silent sign-in in a web view that is never shown. */
        @SuppressLint("SetJavaScriptEnabled")
        private suspend fun backgroundLoginResult(context: Context, loginFlow: SilentLoginFlow): LoginResult {
            val webView = WebView(context).apply { settings.javaScriptEnabled = true }
            return try {
                loginFlow.login(webView)
            } finally {
                // In finally, so the web view is freed whether the flow returns, throws or is
                // cancelled.
                webView.destroy()
            }
        }
    }
}

/*
 * Handles a 401 challenge from OkHttp by re-authenticating and retrying the failed request once
 * with a new bearer token. authenticate skips requests for other environments and requests that
 * already have an earlier response, then blocks on attemptReauthentication. That companion
 * function runs a silent login on the main dispatcher and uses its result to decide whether to go
 * on and fetch a fresh access token from AuthService. It logs analytics for each outcome and
 * returns null on failure, which makes OkHttp give up and hand the 401 back to the caller.
 */
package nz.co.fenrevel.wrapper.network.okhttp.auth

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationException
import nz.co.fenrevel.wrapper.log
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.flows.login.SilentLoginFlow
import nz.co.fenrevel.wrapper.auth.login.LoginResult
import nz.co.fenrevel.wrapper.network.okhttp.auth.token.TokenRefreshException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

private const val TAG = "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceAuthenticator"

class AuthServiceAuthenticator(
    private val authService: AuthService,
    private val applicationContext: Context,
    private val isUrlForCurrentEnvironment: (String) -> Boolean
) : Authenticator {
    /**
     * Authentication method
     * Basic 401 response indicates token may have expired, so proceed to try and get a new accessToken
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // The tag is the current wall-clock millisecond, used only to link the log and analytics
        // lines of one authentication pass.
        val tag = AuthTag(System.currentTimeMillis()).tag
        val count = responseCount(response)

        // Requests outside the current environment never get a token, and returning null makes
        // this 401 the final response.
        if (!isUrlForCurrentEnvironment(response.request().url().toString())) {
            log(Log.INFO, TAG, "[$tag] Skipping authentication for ${response.request().url()}")
            return null
        }

        // Do not retry more than 1.
        if (count >= 1) {
            // Any earlier response in the chain, whether a redirect or a retry this authenticator
            // already made, stops here, so a new token that is rejected again cannot start a retry
            // loop.
            val message =
                buildString {
                    append("[$tag] ")
                    append("Max Authenticator retries exceeded for ${response.request().url()}")
                }
            authService.analytics.logNetworkEvent(
                AuthServiceAnalytics.NetworkEvent.Failure(message)
            )
            return null
        }

        // runBlocking is needed because authenticate must return synchronously; the OkHttp thread
        // waits until the silent login and the token fetch finish.
        val accessToken = runBlocking(Dispatchers.Default) {
            attemptReauthentication(
                applicationContext,
                authService,
                url = response.request().url().toString(),
                tag = tag.toString()
            )
        }

        // A copy of the failed request with its Authorization header replaced is sent by OkHttp,
        // and the new response links back to this one through priorResponse.
        return if (accessToken != null) {
            response.request()
                .newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
        } else {
            null
        }
    }

    /**
     * Counts the prior responses of the given response
     */
    private fun responseCount(response: Response?): Int {
        // Walks the priorResponse chain. For example, a response with one prior response that has
        // none of its own gives 1, and a null argument gives 0.
        var result = 0
        var response: Response? = response
        while (response?.priorResponse() != null) {
            result++
            response = response.priorResponse()
        }
        return result
    }

    data class AuthTag(val tag: Long)

    companion object {
        @SuppressLint("SetJavaScriptEnabled")
        suspend fun attemptReauthentication(
            context: Context,
            authService: AuthService,
            url: String = "",
            tag: String
        ): String? {
            // Monotonic start time, used for the elapsed milliseconds reported in every outcome
            // message below.
            val startTimeNs = System.nanoTime()
            authService.analytics.logNetworkEvent(
                AuthServiceAnalytics.NetworkEvent.Started("[$tag] Attempting re-authentication $url")
            )

            val defaultRedirectTimeoutMillis = authService.config.defaultRedirectTimeoutMillis
            val loginFlow = SilentLoginFlow(
                authService = authService,
                defaultRedirectTimeoutMillis = defaultRedirectTimeoutMillis
            )
            // backgroundLoginResult runs on the main dispatcher, and this coroutine is suspended
            // until it produces a LoginResult.
            val result = withContext(Dispatchers.Main) { backgroundLoginResult(context, loginFlow) }
            // Unless the failure rules it out, a fresh access token is retrieved even when the
            // silent login did not succeed.

            if (result !is LoginResult.Success) {
                val errorMessage = when (result) {
                    is LoginResult.Error -> result.errorMessage
                    LoginResult.Success -> error("How did I get here?")
                    is LoginResult.SilentLoginTimeout -> "Silent login timed out"
                }
                authService.analytics.logEvent(
                    AuthServiceAnalytics.Event.LoginFailure(
                        isSilentAuth = true,
                        errorMessage = errorMessage
                    )
                )

                // Decides whether a failed silent login still goes on to a token fetch. An Error
                // without an AuthorizationException continues, an Error with one continues only
                // when its shouldForceLogout is true, and a timeout stops here.
                val shouldAttemptTokenRefresh = when (result) {
                    is LoginResult.Error ->
                        result.authorizationException?.shouldForceLogout ?: true

                    is LoginResult.SilentLoginTimeout -> false
                    else -> true
                }

                if (!shouldAttemptTokenRefresh) {
                    val elapsedTimeMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTimeNs)
                    val message = "[$tag] Silent login failed and shouldAttemptTokenRefresh was false. " +
                        "Failed in $elapsedTimeMillis ms. $url"

                    authService.analytics.logNetworkEvent(
                        AuthServiceAnalytics.NetworkEvent.Failure(message)
                    )

                    return null
                }
            }

            // Reached after a successful silent login, or after a failure that still allows a
            // fetch. The exceptions below decide which null outcome is returned.
            val accessToken = try {
                authService.retrieveFreshAccessToken()
            } catch (exception: AuthorizationException) {
                authService.analytics.recordException(TokenRefreshException(exception))

                // shouldForceLogout sets isForcedLogoutRequired on the shared AuthService so that
                // its other users can see it. Either way the request still fails with null.
                if (exception.shouldForceLogout) {
                    log(
                        Log.WARN,
                        TAG,
                        "[$tag] Forcing logout due to token refresh failure after attempting a " +
                            "silent login. $url"
                    )

                    val errorDetails = exception.toString()
                    authService.analytics.logEvent(
                        AuthServiceAnalytics.Event.ForceLogout(errorDetails = errorDetails)
                    )
                    authService.isForcedLogoutRequired = true
                }

                val elapsedTimeMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTimeNs)
                val message = "[$tag] Got AuthorizationException after retrieveFreshAccessToken. " +
                    "Failed in $elapsedTimeMillis ms. $url"

                authService.analytics.logNetworkEvent(
                    AuthServiceAnalytics.NetworkEvent.Failure(message)
                )
                return null
            } catch (exception: TimeoutCancellationException) {
                // A TimeoutCancellationException from the token fetch is reported with its own
                // message here instead of propagating out of runBlocking. No other exception type
                // is caught.
                val elapsedTimeMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTimeNs)
                val message = "[$tag] ${exception.message}. Failed in $elapsedTimeMillis ms. $url"
                authService.analytics.logNetworkEvent(
                    AuthServiceAnalytics.NetworkEvent.Failure(message)
                )

                return null
            }

            // Success is logged whenever a token was obtained, including after a silent login that
            // failed but still allowed the fetch.
            authService.analytics.logEvent(AuthServiceAnalytics.Event.LoginSuccess(isSilentAuth = true))

            val elapsedTimeMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTimeNs)
            val message = "[$tag] Re-authentication finished in $elapsedTimeMillis ms. $url"

            authService.analytics.logNetworkEvent(
                AuthServiceAnalytics.NetworkEvent.Finished(message)
            )

            return accessToken
        }
    }
}

package nz.co.fenrevel.wrapper.network.okhttp.auth.token

import android.content.Context
import android.util.Log
import kotlinx.coroutines.TimeoutCancellationException
import net.openid.appauth.AuthorizationException
import nz.co.fenrevel.wrapper.log
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.storage.abbreviateToken
import nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceAuthenticator
import nz.co.fenrevel.wrapper.network.okhttp.auth.shouldBeRecorded
import nz.co.fenrevel.wrapper.network.okhttp.auth.shouldForceLogout

/**
 * Provides a fresh access token when
 * the current access token has expired
 */
internal class AccessTokenProvider(
    private val authService: AuthService,
    private val applicationContext: Context
) : TokenProvider {


    /**
     * Retrieves a fresh access token if the current one has expired
     */
    override suspend fun getAccessToken(tag: String): String? {
        // A null result means the request is sent without a bearer token; it is never an error
        // signal to the caller.
        return try {
            // Get the fresh token if current one is expired
            authService.retrieveFreshAccessToken()
        } catch (authorizationException: AuthorizationException) {
            // Failed to retrieve a fresh token

            if (authorizationException.shouldBeRecorded) {
                // Non-trivial exception - record
                authService.analytics.recordException(
                    TokenRefreshException(authorizationException)
                )
            }

            // Only the force-logout case tries re-authentication, so its result, which may itself
            // be null, is returned instead of dropping the token.
            if (authorizationException.shouldForceLogout) {
                /**
                 * User is logged out - attempt re-authentication and return
                 * the token it produces.
                 */
                val token = AuthServiceAuthenticator.attemptReauthentication(
                    applicationContext,
                    authService,
                    correlationId = tag
                )
                log(
                    Log.DEBUG,
                    TAG,
                    "[$tag] shouldForceLogout true. Token from attemptReauthentication = ${token.abbreviateToken()}"
                )
                // Whatever re-authentication produced, including null, is returned as is.
                token
            } else {
                /**
                 * Failure occurred due to a network or server connectivity error. In this case
                 * the request is sent without a bearer token so that the server can respond as
                 * to whether the request is allowed.
                 */
                log(
                    Log.WARN,
                    TAG,
                    "[$tag] Token refresh failed due to network or server error. " +
                        "Passing request through unauthorized."
                )
                null
            }
        } catch (timeoutException: TimeoutCancellationException) {
            // A timeout while refreshing is treated like a connectivity failure: the request goes
            // out unauthorized rather than failing.
            log(Log.ERROR, TAG, "[$tag] ${timeoutException.message}")
            null
        } catch (illegalState: IllegalStateException) {
            // IllegalStateException from the refresh is likewise logged and swallowed, giving a
            // null token.
            log(Log.ERROR, TAG, "[$tag] ${illegalState.message}")
            null
        }
    }

    companion object {
        private const val TAG = "AccessTokenProvider"
    }
}

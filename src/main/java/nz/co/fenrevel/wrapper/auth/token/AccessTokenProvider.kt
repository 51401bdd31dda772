package nz.co.fenrevel.wrapper.auth.token

import android.content.Context
import android.util.Log

import kotlinx.coroutines.TimeoutCancellationException

import net.openid.appauth.AuthorizationException

import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.networking.AuthServiceAuthenticator
import nz.co.fenrevel.wrapper.auth.networking.shouldBeRecorded
import nz.co.fenrevel.wrapper.auth.networking.shouldForceLogout
import nz.co.fenrevel.wrapper.auth.storage.abbreviateToken

/**
 * Default implementation of [TokenProvider] that provides the user's AccessToken asynchronously.
 *
 * This provider calls [AuthService.retrieveFreshAccessToken] to get a token. It handles errors
 * from the token refresh process by determining if a full re-authentication is needed or if the
 * error is transient.
 *
 * @param authService The [AuthService] used to get the token.
 * @param applicationContext The application context, needed for re-authentication if necessary.
 * @param logger A function for logging.
 */
class AccessTokenProvider(
    private val authService: AuthService,
    private val applicationContext: Context,
    private val logger: (priority: Int, tag: String, message: String, throwable: Throwable?) -> Unit,
) : TokenProvider {

    override suspend fun getAccessToken(tag: String): String? {
        return try {
            authService.retrieveFreshAccessToken()
        } catch (ex: AuthorizationException) {
            // Recording is gated by the exception's own flag, so some authorization errors reach
            // analytics and others do not, independent of the logout decision below.
            if (ex.shouldBeRecorded) {
                authService.analytics.recordException(TokenRefreshException(ex))
            }
            // Only a refresh error flagged as forcing logout triggers re-authentication; any other
            // authorization error returns null so the request proceeds without a token.
            if (ex.shouldForceLogout) {
                val newToken =
                    AuthServiceAuthenticator.attemptReauthentication(applicationContext, authService, tag = tag, logger = logger)
                // The token is abbreviated before logging so the full value never reaches the log
                // output.
                logger(Log.DEBUG, TAG, "[$tag] shouldForceLogout true. Token from attemptReauthentication = ${newToken.abbreviateToken()}", null)
                newToken
            } else {
                logger(Log.WARN, TAG, "[$tag] Token refresh failed due to network or server error. Passing request through unauthorized.", null)
                null
            }
        } catch (ex: TimeoutCancellationException) {
            logger(Log.ERROR, TAG, "[$tag] ${ex.message}", ex)
            null
        } catch (ex: IllegalStateException) {
            logger(Log.ERROR, TAG, "[$tag] ${ex.message}", ex)
            null
        }
    }

    companion object {
        private const val TAG = "AccessTokenProvider"
    }
}

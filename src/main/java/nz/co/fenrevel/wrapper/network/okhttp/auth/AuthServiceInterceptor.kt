/*
 * Sets the Authorization header on every outgoing request for the current environment and passes
 * other requests through unchanged. For an authorized user, the bearer token comes from
 * TokenProvider. When the user is not authorized, or the provider returns no token, an OAuth
 * header is built from the consumer key and secret instead. Legacy token credentials are added to
 * that header only when they are valid.
 */
package nz.co.fenrevel.wrapper.network.okhttp.auth

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.wrapper.log
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.storage.abbreviateToken
import nz.co.fenrevel.wrapper.network.okhttp.auth.token.TokenProvider
import okhttp3.Interceptor
import okhttp3.Response

private const val TAG = "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor"

class AuthServiceInterceptor(
    private val isUrlForCurrentEnvironment: (String) -> Boolean,
    private val authService: AuthService,
    private val accessTokenProvider: TokenProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val tag = AuthTag(System.currentTimeMillis()).tag

        if (!isUrlForCurrentEnvironment(chain.request().url().toString())) {
            log(Log.INFO, TAG, "[$tag] Skipping authorization for ${chain.request().url()}")
            return chain.proceed(chain.request())
        }

        val newRequestBuilder = chain.request().newBuilder()

        // Locking on this interceptor serializes header building across concurrent requests, so
        // AuthService state is read and a token fetched by one thread at a time while the others
        // wait.
        val header = synchronized(this) {
            val isAuthorized = authService.isAuthorized
            val accessToken = authService.abbreviatedAccessToken
            val refreshToken = authService.abbreviatedRefreshToken
            val hasLegacyCredentials = authService.legacyCredentials.areValid()
            val url = chain.request().url()
            if (isAuthorized) {
                log(
                    Log.INFO,
                    TAG,
                    "[$tag] Getting access token. " +
                        "Current accessToken=$accessToken " +
                        "refreshToken=$refreshToken " +
                        "url=$url"
                )
                // The network thread is blocked until the provider returns, because intercept must
                // produce its Response synchronously.
                val token = runBlocking(Dispatchers.Default) {
                    accessTokenProvider.getAccessToken(tag.toString())
                }
                if (token != null) {
                    log(Log.INFO, TAG, "[$tag] Got access token: ${token.abbreviateToken()}")
                    "Bearer $token"
                } else {
                    log(Log.WARN, TAG, "[$tag] Did not get access token, continue unauthorized")
                    // Without a user token the request still goes out, carrying only the consumer
                    // key and secret.
                    buildOauthHeader(
                        authService.config.consumerKey,
                        authService.config.consumerSecret
                    )
                }
            } else {
                // In this branch isAuthorized is already false, so only hasLegacyCredentials
                // decides whether the legacy token key and secret are included.
                if (isAuthorized.not() && hasLegacyCredentials) {
                    log(Log.INFO, TAG, "[$tag] Unauthorized, using legacy credentials. url=$url")
                    buildOauthHeader(
                        authService.config.consumerKey,
                        authService.config.consumerSecret,
                        authService.legacyCredentials.getTokenKey(),
                        authService.legacyCredentials.getTokenSecret()
                    )
                } else {
                    log(Log.INFO, TAG, "[$tag] Unauthorized. url=$url")
                    buildOauthHeader(
                        authService.config.consumerKey,
                        authService.config.consumerSecret
                    )
                }
            }
        }

        // header() replaces any Authorization header already on the request rather than adding a
        // second one.
        newRequestBuilder.header("Authorization", header)

        val request = newRequestBuilder.build()
        return chain.proceed(request)
    }

    data class AuthTag(val tag: Long)
}

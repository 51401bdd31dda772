package nz.co.fenrevel.wrapper.auth.networking

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.storage.abbreviateToken
import nz.co.fenrevel.wrapper.auth.token.TokenProvider
import nz.co.fenrevel.wrapper.util.SecurityInterceptor
import okhttp3.Interceptor
import okhttp3.Response

private const val TAG = "AuthServiceInterceptor"

/**
 * Signs each request to the current environment: with the member's access token when signed in,
 * else with the legacy token when the member still has one, else with the app's consumer key only.
 * Requests to other hosts go out unchanged.
 */
class AuthServiceInterceptor(
    private val isUrlForCurrentEnvironment: (String) -> Boolean,
    private val authService: AuthService,
    private val accessTokenProvider: TokenProvider,
    private val log: (priority: Int, tag: String?, message: String, throwable: Throwable?) -> Unit
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val tag = System.currentTimeMillis().toString()
        val url = chain.request().url.toString()

        if (!isUrlForCurrentEnvironment(url)) {
            log(Log.INFO, TAG, "[$tag] Skipping authorization for $url", null)
            return chain.proceed(chain.request())
        }

        val config = authService.config
        // One request at a time asks for a token, so a refresh happens once for concurrent calls.
        val header = synchronized(this) {
            when {
                authService.isAuthorized() -> {
                    val token = runBlocking(Dispatchers.Default) { accessTokenProvider.getAccessToken(tag) }
                    if (token != null) {
                        log(Log.INFO, TAG, "[$tag] Got access token: ${token.abbreviateToken()}", null)
                        "Bearer $token"
                    } else {
                        log(Log.WARN, TAG, "[$tag] Did not get access token, continue unauthorized", null)
                        SecurityInterceptor.getHeader(config.consumerKey, config.consumerSecret, null, null)
                    }
                }
                authService.legacyCredentials.areValid() -> {
                    log(Log.INFO, TAG, "[$tag] Unauthorized, using legacy credentials. url=$url", null)
                    SecurityInterceptor.getHeader(
                        config.consumerKey,
                        config.consumerSecret,
                        authService.legacyCredentials.getTokenKey(),
                        authService.legacyCredentials.getTokenSecret()
                    )
                }
                else -> {
                    log(Log.INFO, TAG, "[$tag] Unauthorized. url=$url", null)
                    SecurityInterceptor.getHeader(config.consumerKey, config.consumerSecret, null, null)
                }
            }
        }

        return chain.proceed(chain.request().newBuilder().header("Authorization", header).build())
    }
}

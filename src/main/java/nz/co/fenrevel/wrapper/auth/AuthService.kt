/*
 * Runs an OpenID Connect login against the authentication server for the current API environment,
 * using AppAuth. getAuthorizationRequest fetches the server's discovery configuration, resets the
 * stored AuthState to it, and builds the request. processRedirect checks the returned URI, records
 * it in that state, and exchanges the authorization code for tokens. The state lives in
 * AuthPreferences, and later calls such as retrieveFreshAccessToken and getEndSessionRequest read
 * it back, so a login must complete before they can return tokens.
 */
package nz.co.fenrevel.wrapper.auth

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.system.measureNanoTime

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse

import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.TokenExchangeFailure
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.NetworkEvent
import nz.co.fenrevel.wrapper.auth.analytics.reason
import nz.co.fenrevel.wrapper.auth.config.AuthServiceConfig
import nz.co.fenrevel.wrapper.auth.config.LegacyCredentialsProvider
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.storage.AuthPreferences
import nz.co.fenrevel.wrapper.auth.storage.abbreviateToken
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.AuthEnvironment

@Instrumented
class AuthService(
    private val uniqueClientId: String,
    private val applicationContext: Context,
    val analytics: AuthServiceAnalytics,
    internal val apiEnvironment: ApiEnvironment,
    val config: AuthServiceConfig,
    val legacyCredentials: LegacyCredentialsProvider,
    val log: (level: Int, tag: String?, msg: String?, tr: Throwable?) -> Unit
) {

    companion object

    /**
     * Resolved once from apiEnvironment on first use; its serverDomain is the discovery issuer and
     * its connectionBuilder is used for every AppAuth network call here.
     */
    val authEnvironment by lazy { AuthEnvironment.forEnvironment(apiEnvironment) }

    // @formatter:off
    private val appAuthService by lazy {
        // Created on first use with the same connection builder as fetchConfig, so token exchange
        // and refresh go through the same connection setup as discovery.
        AuthorizationService(applicationContext, AppAuthConfiguration.Builder().setConnectionBuilder(authEnvironment.connectionBuilder).build())
    }
    internal val authStateManager by lazy { AuthPreferences(applicationContext, log) }

    /**
     * Sent both with the authorization request and with the token exchange. With
     * apiEnvironment.url "U/" and uniqueClientId "abc", the Test environment gives acr_values
     * "userserviceuri:U uniqueclientid:abc"; any other environment gives "uniqueclientid:abc".
     */
    private val additionalParams by lazy {
        // removeSuffix strips at most one trailing slash, so "U//" becomes "U/".
        val user = "userserviceuri" to apiEnvironment.url.removeSuffix("/")
        val cid = "uniqueclientid" to uniqueClientId

        val acr = listOfNotNull(
            // The user service uri is only sent in the test environment
            when (authEnvironment) {
                AuthEnvironment.Test -> user
                else -> null
            },

            cid
        )

        // acr_values holds key:value pairs delimited by spaces.
        val acrValues = acr.joinToString(" ") { (k, v) -> "$k:$v" }

        mapOf("acr_values" to acrValues)
    }
    // @formatter:on

    val forcedLogoutRequired: LiveData<Boolean> = MutableLiveData()

    /**
     * Turns AppAuth's discovery callback into a suspend call. An AuthorizationException from the
     * callback is rethrown to the caller. A callback with neither a configuration nor an error
     * makes checkNotNull throw IllegalStateException. suspendCoroutine is not cancellable, so
     * cancelling the caller does not end this wait early.
     */
    private suspend fun fetchConfig(): AuthorizationServiceConfiguration =
        suspendCoroutine { c ->
            Uri.parse(authEnvironment.serverDomain).let {
                AuthorizationServiceConfiguration.fetchFromIssuer(
                    it,
                    object : AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
                        override fun onFetchConfigurationCompleted(
                            serviceConfiguration: AuthorizationServiceConfiguration?,
                            ex: AuthorizationException?
                        ) {
                            if (ex != null) {
                                c.resumeWithException(ex)
                            } else {
                                c.resume(checkNotNull(serviceConfiguration))
                            }
                        }
                    },
                    authEnvironment.connectionBuilder
                )
            }
        }

    internal suspend fun getAuthorizationRequest(
        promptNone: Boolean,
        loginHint: String? = null
    ): AuthorizationRequest {
        val serviceConfig = fetchConfig()
        // Replaces the held state with a fresh AuthState for this configuration, so any earlier
        // tokens are no longer in it. This does not call save.
        authStateManager.setState(AuthState(serviceConfig))

        val authRequest = AuthorizationRequest.Builder(
            serviceConfig,
            config.client,
            ResponseTypeValues.CODE,
            Uri.parse(config.redirectUri)
        ).apply {
            setScopes(config.scopes)
            setAdditionalParameters(additionalParams)
            // Request silent authentication when promptNone is set
            if (promptNone)
                // Asks the server to authenticate without showing any UI; the server then answers
                // with an error redirect if user interaction would be needed.
                setPrompt("none")
            setLoginHint(loginHint)
        }.build()

        return authRequest
    }

    /**
     * runBlocking blocks the calling thread until the stored state has been read.
     */
    fun isAuthorized(): Boolean = runBlocking {
        authStateManager.getState().isAuthorized
    }

    /**
     * Abbreviated tokens are used both for log messages and to detect whether a refresh changed
     * anything.
     */
    private fun getTokensSnapshot() = authStateManager.abbreviatedTokenSnapshot()

    fun getAbbreviatedAccessToken() = getTokensSnapshot()?.accessToken

    fun getAbbreviatedRefreshToken() = getTokensSnapshot()?.refreshToken

    /**
     * The snapshot is taken before the refresh so it can be compared afterwards.
     * performActionWithFreshTokens refreshes only when AppAuth judges the token expired; otherwise
     * it returns the current one. If the refresh fails or times out, the exception propagates and
     * the save step is skipped.
     */
    @Throws(AuthorizationException::class)
    suspend fun retrieveFreshAccessToken(): String? {
        val initTokens = getTokensSnapshot()
        // log it
        analytics.logNetworkEvent(
            NetworkEvent.Started(
                "Retrieve valid access token, " +
                        "current accessToken=${initTokens?.accessToken}, refreshToken=${initTokens?.refreshToken}"
            )
        )

        // refetch in case of update
        val authStateCopy = authStateManager.getState()
        val timeout = config.defaultRetrieveAccessTokenTimeoutMillis
        // The timeout is in milliseconds. When it is exceeded, withTimeout throws
        // TimeoutCancellationException and cancels the suspended continuation.
        val accessToken = withTimeout(timeout) {
            suspendCancellableCoroutine<String?> { continuation ->
                authStateCopy.performActionWithFreshTokens(appAuthService) { token, _, ex ->
                    if (ex != null) {
                        continuation.resumeWithException(ex)
                    } else {
                        continuation.resume(token)
                    }
                }
            }
        }

        // Persists only when the abbreviated tokens differ, which avoids a write on every call
        // that returns an unexpired token.
        saveAuthStateIfTokensChanged(initTokens)

        return accessToken
    }

    fun setForcedLogoutRequired(required: Boolean) {
        (forcedLogoutRequired as MutableLiveData<Boolean>).postValue(required)
    }

    /**
     * The measured time covers parsing, the state update and the token exchange. Only a Success
     * result touches stored state here; an Error result is returned without being recorded.
     */
    internal suspend fun processRedirect(
        request: AuthorizationRequest,
        uri: Uri
    ): AuthResult {
        val result: AuthResult
        val timeNs = measureNanoTime {
            analytics.logNetworkEvent(NetworkEvent.Started("Redirect started"))

            result = getResultFromUri(request, uri)

            if (result is AuthResult.Success) {
                updateAuthState(result)
                updateTokenIfApplicable(result)
            }
        }

        // Conversion truncates, so 1,999,999 ns is reported as 1 ms.
        val timeMs = TimeUnit.NANOSECONDS.toMillis(timeNs)
        analytics.logNetworkEvent(NetworkEvent.Finished("Redirect finished in $timeMs ms"))
        return result
    }

    suspend fun clearState() = authStateManager.clear(true)

    private suspend fun saveAuthStateIfTokensChanged(oldTokenSnapshot: AuthPreferences.AbbreviatedTokenSnapshot?) {
        val newTokenSnapshot = getTokensSnapshot()
        // The comparison uses the snapshot type's equality. A null snapshot on one side and a
        // non-null one on the other counts as a change and triggers a save.
        val tokensChanged = oldTokenSnapshot != newTokenSnapshot
        if (tokensChanged) {
            Log.v(
                "AuthService",
                "Access token changed from '${oldTokenSnapshot?.accessToken}' " +
                        "to '${newTokenSnapshot?.accessToken}'"
            )
            Log.v(
                "AuthService",
                "Refresh token changed from '${oldTokenSnapshot?.refreshToken}' " +
                        "to '${newTokenSnapshot?.refreshToken}'"
            )
            authStateManager.save()
        }
    }

    /**
     * An "error" query parameter is checked first, so error redirects never reach the state check.
     * A state mismatch is reported as Error, not thrown. For example, request state "a" with
     * response state "b" fails; request null with response null passes; request null with response
     * "b" fails.
     */
    internal fun getResultFromUri(
        request: AuthorizationRequest,
        uri: Uri
    ): AuthResult {
        // Authorization completed with an error, so respond with an error result.
        if (uri.queryParameterNames.contains("error")) {
            analytics.logNetworkEvent(NetworkEvent.Failure("Uri contains param error"))
            return AuthResult.Error(AuthorizationException.fromOAuthRedirect(uri))
        }

        // Parses the code, state and other redirect parameters from the URI against the original
        // request.
        val authResponse = AuthorizationResponse.Builder(request).fromUri(uri).build()

        if (request.state == null && authResponse.state != null
            || request.state != null && !request.state.equals(authResponse.state)
        ) {
            // The response state must match the request state, otherwise the
            // response is discarded.
            Log.w(
                "AuthService",
                """
                        State returned in authorization response (${authResponse.state}) does not match state from request (${request.state}) - discarding response
                    """.trimIndent()
            )
            analytics.logNetworkEvent(
                NetworkEvent.Failure(
                    "State mismatch. State returned in authorization response " +
                            "does not match state from request"
                )
            )
            return AuthResult.Error(AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH)
        }

        return AuthResult.Success(authResponse)
    }

    /**
     * An Error whose exception is not an AuthorizationException leaves the state unchanged, but
     * the state is still saved.
     */
    internal suspend fun updateAuthState(result: AuthResult) {
        val state = authStateManager.getState()
        when (result) {
            is AuthResult.Success -> state.update(result.response, null)
            is AuthResult.Error -> (result.exception as? AuthorizationException)?.let {
                state.update(null as AuthorizationResponse?, it)
            }
        }
        authStateManager.save()
    }

    internal suspend fun updateTokenIfApplicable(authResult: AuthResult) {
        when {
            // Returns without logging or network work unless there is a Success carrying an
            // authorization code.
            authResult !is AuthResult.Success -> return
            authResult.response.authorizationCode == null -> return
        }
        analytics.logNetworkEvent(NetworkEvent.Started("Update token started"))

        val timeNs = measureNanoTime {
            // Get the authorization service
            val authService = appAuthService

            val (tokenResponse, exception) =
                exchangeTokens(authService, authResult.response)

            // A failed exchange is only reported here; it is still passed into update below, so
            // the stored state records the error.
            if (exception != null) {
                analytics.logEvent(TokenExchangeFailure("Update token: ${reason(exception)}"))
                analytics.recordException(exception)
            }

            // The state is fetched again here rather than reused, so the update lands on whatever
            // state authStateManager currently holds.
            authStateManager.getState().update(tokenResponse, exception)
            authStateManager.save()
        }

        val timeMs = TimeUnit.NANOSECONDS.toMillis(timeNs)
        analytics.logNetworkEvent(
            NetworkEvent.Finished(
                "Update token finished in $timeMs ms" +
                        ", accessToken=${getAbbreviatedAccessToken()}" +
                        ", refreshToken=${getAbbreviatedRefreshToken()}"
            )
        )
    }

    /**
     * Never throws an AuthorizationException: the response and the error come back together as a
     * pair for the caller to inspect. The logged time starts before the request is sent and ends
     * in the callback.
     */
    private suspend fun exchangeTokens(
        authService: AuthorizationService,
        authResponse: AuthorizationResponse
    ): Pair<TokenResponse?, AuthorizationException?> {
        analytics.logNetworkEvent(
            NetworkEvent.Started(
                "Exchange tokens started" +
                        " with authorizationCode=${abbreviateToken(authResponse.authorizationCode)}"
            )
        )
        val start = System.nanoTime()
        // Resumes exactly once, from the callback. The additional parameters are repeated on the
        // token request so the server receives the same acr_values as in the authorization
        // request.
        return suspendCoroutine { continuation ->
            authService.performTokenRequest(
                authResponse.createTokenExchangeRequest(additionalParams),
                object : AuthorizationService.TokenResponseCallback {
                    override fun onTokenRequestCompleted(
                        response: TokenResponse?,
                        ex: AuthorizationException?
                    ) {
                        val timeMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
                        analytics.logNetworkEvent(NetworkEvent.Finished("Exchange tokens finished in $timeMs ms"))
                        continuation.resume(response to ex)
                    }
                }
            )
        }
    }

    /**
     * Discovery runs before the id token is checked, so a fetch failure throws even when there is
     * no id token. With no id token the result is null and no end-session request is built.
     */
    internal suspend fun getEndSessionRequest(): EndSessionRequest? {
        val serviceConfig = fetchConfig()
        val idToken = authStateManager.getState().idToken ?: return null

        return EndSessionRequest.Builder(serviceConfig)
            .setIdTokenHint(idToken)
            .setPostLogoutRedirectUri(Uri.parse(config.endSessionUrl))
            .build()
    }
}

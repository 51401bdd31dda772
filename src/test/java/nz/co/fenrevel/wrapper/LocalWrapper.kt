/*
 * Builds a FenreVelWrapper whose environment points at the given local server. It creates one
 * AuthService with fixed test config and no-op analytics and logging. It adds the client-id and
 * auth interceptors to an OkHttp client, both given a predicate that matches that server's URLs.
 * The wrapper then gets the environment, client, credentials and auth service.
 */
package nz.co.fenrevel.wrapper

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.config.AuthServiceConfig
import nz.co.fenrevel.wrapper.auth.config.LegacyCredentialsProvider
import nz.co.fenrevel.wrapper.auth.networking.AuthServiceInterceptor
import nz.co.fenrevel.wrapper.auth.token.AccessTokenProvider
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Credentials
import nz.co.fenrevel.wrapper.network.okhttp.ClientIdInterceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer

/** The app's REST client with its interceptors, pointed at a server on this machine. */
fun localWrapper(server: MockWebServer): FenreVelWrapper {
    val context = ApplicationProvider.getApplicationContext<Context>()
    // server.url("/") ends in a slash, so the predicate below matches every path on that server;
    // toString also returns the URL.
    val environment = object : ApiEnvironment {
        override val url = server.url("/").toString()
        override val label = "This machine"
        override val websiteUrl = url
        override fun toString() = url
    }
    val log: (Int, String?, String?, Throwable?) -> Unit = { _, _, _, _ -> }
    val authService = AuthService(
        "client-1",
        context,
        object : AuthServiceAnalytics {
            override fun logEvent(event: AuthServiceAnalytics.Event) = Unit
            override fun logNetworkEvent(event: AuthServiceAnalytics.NetworkEvent) = Unit
            override fun recordException(exception: Throwable) = Unit
        },
        environment,
        AuthServiceConfig(
            client = "app", redirectUri = "app://", consumerKey = "key", consumerSecret = "secret",
            debuggingEnabled = false, endSessionUrl = "app://logout", scopes = emptyList()
        ),
        LegacyCredentialsProvider({ "" }, { "" }),
        log
    )
    // Given to both interceptors: true only for URLs that start with the local server's base URL.
    val isCurrent: (String) -> Boolean = { it.startsWith(environment.url) }
    // OkHttp runs interceptors in the order they are added, so the client-id interceptor sees each
    // request before the auth interceptor does.
    val client = OkHttpClient.Builder()
        .addInterceptor(ClientIdInterceptor("client-1", isCurrent))
        .addInterceptor(AuthServiceInterceptor(isCurrent, authService, AccessTokenProvider(authService, context) { _, _, _, _ -> }) { _, _, _, _ -> })
        .build()
    // The consumer key matches the one in AuthServiceConfig; FenreVelWrapperTest checks it in the
    // Authorization header.
    val credentials = object : Credentials {
        override val consumerKey = "key"
        override val consumerSecret = "secret"
    }
    return FenreVelWrapper(environment, client, credentials, null, authService)
}

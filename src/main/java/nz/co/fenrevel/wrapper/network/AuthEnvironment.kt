package nz.co.fenrevel.wrapper.network

import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder

/**
 * The sign-in (OpenID) server that goes with an API environment: production for the production
 * API, the test server for every other one, or the server the system property
 * `fenrevel.server.url` names when it is set.
 */
sealed class AuthEnvironment(val serverDomain: String) {

    /** How the sign-in server's discovery and token calls are made (https only, by default). */
    open val connectionBuilder: ConnectionBuilder get() = DefaultConnectionBuilder.INSTANCE

    object Production : AuthEnvironment("https://auth.shop.example")

    object Test : AuthEnvironment("https://auth.test.sandbox-app.example")

    /** The server at [url] (a server on this machine, plain http allowed). */
    class Server(url: String) : AuthEnvironment(url.removeSuffix("/")) {
        override val connectionBuilder = ConnectionBuilder { uri -> URL(uri.toString()).openConnection() as HttpURLConnection }
    }

    companion object {
        fun forEnvironment(environment: ApiEnvironment): AuthEnvironment =
            System.getProperty("fenrevel.server.url")?.let { Server(it) }
                ?: if (environment == Environment.PROD) Production else Test
    }
}

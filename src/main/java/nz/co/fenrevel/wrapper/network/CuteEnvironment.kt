package nz.co.fenrevel.wrapper.network

import android.net.Uri

/**
 * A test environment of the Cute environment service, named by its host (e.g.
 * "name.test.sandbox-app.example"): the API is on "api." of that host and the website on the host.
 * Stored as "cute://host".
 */
data class CuteEnvironment(val host: String) : ApiEnvironment {

    override val url: String get() = "https://api.$host/"

    override val label: String get() = host

    override val websiteUrl: String get() = "https://$host/"

    override fun toString(): String = "$SCHEME://$host"

    companion object {
        private const val SCHEME = "cute"

        /** The environment of a "cute://host" URI. */
        fun fromUri(uri: Uri): CuteEnvironment =
            CuteEnvironment(requireNotNull(uri.authority) { "Cute environment URI without a host: $uri" })
    }
}

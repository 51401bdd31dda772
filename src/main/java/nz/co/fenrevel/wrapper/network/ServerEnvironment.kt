package nz.co.fenrevel.wrapper.network

/**
 * The API server at [url] (ending in "/"), named by the system property `fenrevel.server.url`:
 * a server on this machine, whose website is the same server.
 */
data class ServerEnvironment(override val url: String) : ApiEnvironment {

    override val label: String get() = url

    override val websiteUrl: String get() = url

    override fun toString(): String = url
}

package nz.co.fenrevel.property.soldsearch.network.client

/**
 * The base URL of the server the sold search calls (the app's current environment).
 */
data class PropertySoldSearchApiEnvironment(val serverEnvironmentUrl: String) {
    val url: String
        get() = serverEnvironmentUrl
}

package nz.co.fenrevel.propertyhome.api.network.utils.client

/**
 * The base URL of the server the property home page calls (the app's current environment).
 */
data class PropertyHomeApiEnvironment(val url: String)

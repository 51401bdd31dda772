package nz.co.fenrevel.propertyhome.api.network.utils

/**
 * Whether the property home page offers the sold search, as the app's remote config sets it.
 */
data class PropertyHomeEnableSoldSearch(val enabled: Boolean)

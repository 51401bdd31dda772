package nz.co.fenrevel.propertyhome.api.network.utils

/**
 * The property home page's action buttons as the app's remote config holds them: a JSON array of
 * buttons, each with its type, title, subtitle and url.
 */
data class PropertyHomeActionButtons(val json: String)

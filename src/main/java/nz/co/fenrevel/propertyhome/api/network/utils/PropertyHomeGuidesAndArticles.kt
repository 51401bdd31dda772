package nz.co.fenrevel.propertyhome.api.network.utils

/**
 * The property home page's guides and articles as the app's remote config holds them: a JSON
 * object with a "Title" and an "Articles" array (Title, Description, Url, ImageUrl).
 */
data class PropertyHomeGuidesAndArticles(val json: String)

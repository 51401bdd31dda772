package nz.co.fenrevel.feature.search.deeplink

import android.net.Uri
import nz.co.fenrevel.common.extension.extractQueryParametersAsSnakeCase

object SearchDeeplinkParser {

    /** The category of a search link and its query parameters (snake case keys). */
    data class SearchDeeplinkParseResult(
        val categoryMcat: String?,
        val parameters: HashMap<String, String>?,
    )

    /**
     * Parses a search link: [getMcat] is given the link without scheme and host (any host matching
     * one of the [domains] patterns) and returns the category mcat.
     */
    fun parseSearchDeeplinkParams(
        uri: Uri,
        domains: List<String>,
        getMcat: (url: String) -> String?,
    ): SearchDeeplinkParseResult {
        var url = uri.toString().substringAfter("://")
        domains.firstOrNull { url.substringBefore('/').matches(Regex(it)) }?.let {
            url = url.substringAfter('/', "")
        }
        return SearchDeeplinkParseResult(getMcat(url), uri.extractQueryParametersAsSnakeCase())
    }
}

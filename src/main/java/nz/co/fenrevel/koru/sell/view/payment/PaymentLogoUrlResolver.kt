package nz.co.fenrevel.koru.sell.view.payment

import java.net.URI

/**
 * Helper class for resolving the imageUrl strings sent from the backend.
 * There are some {type:option1,option2} strings in the URL path that need to be replaced
 * before the url can be used, for example
 * ".../{colourMode:Light,Dark}/{extension:svg}.{extension:svg,png}"
 */
class PaymentLogoUrlResolver {
    /**
     * Group 1 is the key and group 2 the first option, which becomes the fallback. The second
     * option is optional, which keeps the group count at four even for "{extension:svg}".
     */
    private val replacementRegex = Regex("\\{([aA-zZ0-9-]+):(\\w+)(?:,(\\w+))?\\}")
    private val replaceRegexKeyIndex = 1
    private val replaceRegexFirstOptionIndex = 2
    private val replaceRegexGroupCount = 4

    /**
     * The value to put in place of an "extension" path segment.
     */
    sealed class Extension(val key: String = "extension", val value: String)
    object ExtensionSVG : Extension(value = "svg")

    /**
     * The value to put in place of a "colourMode" path segment.
     */
    sealed class ColourMode(val key: String = "colourMode", val value: String)
    object ColourModeLight : ColourMode(value = "light")
    object ColourModeDark : ColourMode(value = "dark")

    fun resolve(source: URI, colourMode: ColourMode, extension: Extension): URI {
        var path = source.path

        var result = replacementRegex.find(input = path)

        while (result != null) {
            // Any match with a different group count stops the loop and leaves the remaining
            // placeholders in the path.
            if (result.groups.size != replaceRegexGroupCount) {
                break
            }

            val values: List<String> = result.groupValues

            // Unknown keys fall back to their first option
            val replacement = when (values[replaceRegexKeyIndex]) {
                colourMode.key -> colourMode.value
                extension.key -> extension.value
                else -> values[replaceRegexFirstOptionIndex]
            }

            // Replaces every identical copy of the placeholder at once, then searches again from
            // the start. For example "{extension:svg}.{extension:svg,png}" becomes "svg.svg" after
            // two passes.
            path = path.replace(oldValue = result.value, newValue = replacement)
            result = replacementRegex.find(input = path)
        }

        /**
         * Rebuilds the URI from its parts so the query and fragment are carried over unchanged.
         */
        return URI(source.scheme, source.userInfo, source.host, source.port, path, source.query, source.fragment)
    }
}

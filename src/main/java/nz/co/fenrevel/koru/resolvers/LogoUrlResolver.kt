/*
 * Fills {key:first,second} placeholders in a logo URI's path. A colourMode or extension key takes
 * the given object's value, and any other key takes its first option. resolve replaces each
 * matched text, searches again until no match remains, then rebuilds the URI keeping its scheme,
 * host, port, query and fragment.
 */
package nz.co.fenrevel.koru.resolvers

import java.net.URI

internal class LogoUrlResolver {
    internal companion object {
        /* anything of this format {[aA-zZ0-9-]+:\w+,?\w+}, the portion before the : is the key
        and it's respective value pair
        */
        private val replacementRegex = "\\{([aA-zZ0-9-]+):(\\w+),?(\\w+)\\}".toRegex()

        fun resolve(
            source: URI,
            colourMode: ColourMode,
            extension: Extension
        ): URI {

            var uri = source.path
            var result = replacementRegex.find(uri)
            while (result != null && result.groups.size == 4) {
                // Example: the path /logo/{colourMode:light,dark}.{extension:png,svg} with
                // ColourModeDark and ExtensionSVG becomes /logo/dark.svg after two passes.
                uri = uri.replace(
                    oldValue = result.value,
                    newValue = when (result.groupValues[1]) {
                        colourMode.key -> colourMode.value
                        extension.key -> extension.value
                        else -> result.groupValues[2]
                    }
                )

                result = replacementRegex.find(uri)
            }

            return URI(
                source.scheme,
                source.userInfo,
                source.host,
                source.port,
                uri,
                source.query,
                source.fragment
            )
        }
    }

    /**
     * Every subtype keeps the default key, so the key picks the placeholder and the value fills
     * it.
     */
    internal sealed class ColourMode(
        val key: String = "colourMode",
        val value: String
    )

    internal data object ColourModeLight : ColourMode(value = "light")
    internal data object ColourModeDark : ColourMode(value = "dark")

    internal sealed class Extension(
        val key: String = "extension",
        val value: String
    )

    internal data object ExtensionSVG : Extension(value = "svg")
}

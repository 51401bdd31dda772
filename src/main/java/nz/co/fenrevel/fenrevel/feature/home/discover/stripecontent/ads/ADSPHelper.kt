package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

/**
 * Composes the ad stripes shown to recommended buyers (ADSP).
 */
object ADSPHelper {

    /**
     * The composition of the ad stripes for an outright sale at the given stripe position: the
     * position followed by the ad preferences in key order, as "position=N&key=value&...".
     */
    @JvmStatic
    fun setAdStripesCompositionForOutrightSale(adPreferences: Map<String, String>, positionInStripes: Int): String =
        (listOf("position" to positionInStripes.toString()) + adPreferences.toSortedMap().toList())
            .joinToString("&") { (key, value) -> "$key=$value" }
}

/*
 * Maps a config string, with surrounding whitespace trimmed, to a group object. Only
 * "shippingCostHighlight" selects the highlight group; "control", an empty string and any other
 * value all give None.
 */
package nz.co.fenrevel.fenrevel.analytics.constants

sealed class LdpShippingCostHighlightGroup {
    object None : LdpShippingCostHighlightGroup()
    object ShippingCostHighlight : LdpShippingCostHighlightGroup()

    companion object {
        fun fromConfigValue(configValue: String): LdpShippingCostHighlightGroup {
            return when (configValue.trim()) {
                "shippingCostHighlight" -> ShippingCostHighlight
                "control" -> None
                else -> None
            }
        }
    }
}

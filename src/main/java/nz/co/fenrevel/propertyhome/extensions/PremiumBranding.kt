package nz.co.fenrevel.propertyhome.extensions

/**
 * Values for showing branding on list items
 */
data class PremiumBranding(
    /**
     * Image URL to be shown on the listing
     */
    val image: String,
    /**
     * Background colour to be shown on the listing
     */
    val backgroundColorHex: String?,
    /**
     * Default colour int to be shown on the listing
     */
    val defaultBackgroundColor: Int,
)

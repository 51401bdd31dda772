package nz.co.fenrevel.propertylistingdetails.config

/**
 * Whether the property screens pad their top by the system bars' height.
 */
fun interface EdgeToEdgeConfiguration {
    fun applySystemBarTopPadding(): Boolean
}

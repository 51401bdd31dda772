package nz.co.fenrevel.propertylistingdetails.config

/**
 * Whether the property screens draw their own top app bar (the hosting activity's toolbar is used
 * otherwise).
 */
fun interface ToolbarConfiguration {
    fun showToolbar(): Boolean
}

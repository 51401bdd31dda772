package nz.co.fenrevel.platform.property.sold.model

/**
 * An estimated value, formatted for display.
 */
data class Estimate(
    val value: String,
)

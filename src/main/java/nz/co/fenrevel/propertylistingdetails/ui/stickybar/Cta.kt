package nz.co.fenrevel.propertylistingdetails.ui.stickybar

/**
 * One button of the sticky bar: its label and what it does.
 */
data class Cta internal constructor(
    val text: String,
    internal val type: StickyCTAType,
)

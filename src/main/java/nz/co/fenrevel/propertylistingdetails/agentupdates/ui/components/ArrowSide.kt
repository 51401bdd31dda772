package nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components

/**
 * The side of a speech balloon its arrow points out of.
 */
enum class ArrowSide {
    TOP,
    TOP_LEFT,
    LEFT,
    RIGHT,
    BOTTOM,
    BOTTOM_LEFT,
}

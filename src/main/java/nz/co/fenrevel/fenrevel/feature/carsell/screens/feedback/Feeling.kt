package nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback

/**
 * Rating choices for the feedback screen, each built with a label string.
 */
enum class Feeling(label: String) {
    HAPPY("positive"),
    NEUTRAL("neutral"),
    SAD("negative")
}

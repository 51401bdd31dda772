/*
 * Three moods a user can pick, each given a string label.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback

enum class Feeling(value: String) {
    HAPPY("positive"),
    NEUTRAL("neutral"),
    SAD("negative")
}

/*
 * Names the radio options, and RadioInputViewHolder maps each one to its label string.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

enum class RadioInputIdentifier {
    ON_ROAD_COSTS_YES,
    ON_ROAD_COSTS_NO
}

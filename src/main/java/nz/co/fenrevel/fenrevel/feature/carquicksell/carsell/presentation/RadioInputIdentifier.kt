/*
 * Radio options; RadioInputViewHolder maps each value to its label string.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

enum class RadioInputIdentifier {
    ON_ROAD_COSTS_YES,
    ON_ROAD_COSTS_NO
}

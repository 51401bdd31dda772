/*
 * Reasons a plate or VIN input can fail validation, kept in the state's errorType.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain

enum class PlateInputErrorType {
    INVALID_LENGTH,
    EMPTY_INPUT
}

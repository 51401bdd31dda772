/*
 * Reasons validation can reject input: wrong length or nothing entered.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain

enum class PlateInputErrorType {
    INVALID_LENGTH,
    EMPTY_INPUT
}

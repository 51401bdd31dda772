/*
 * Event sent when validation rejects input, carrying the reason.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain

data class OnValidationFailed(val errorType: PlateInputErrorType) : PlateInputEvent()

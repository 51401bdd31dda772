/*
 * Event carrying the reason that plate or VIN validation failed.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain

data class OnValidationFailed(val errorType: PlateInputErrorType) : PlateInputEvent()

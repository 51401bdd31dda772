/*
 * View state telling the screen to display the given validation error.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain

data class ShowError(val errorType: PlateInputErrorType) : PlateInputViewState()

/*
 * The view state stateMapper returns when saveButtonEnabled is true.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description

object ShowSaveButtonEnabled : DescriptionViewState()

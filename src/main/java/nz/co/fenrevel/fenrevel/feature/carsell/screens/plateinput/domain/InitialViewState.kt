/*
 * View state shown when the model state holds no error.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.plateinput.domain

object InitialViewState : PlateInputViewState()

/*
 * Event for finished vehicle details loading; reduce answers it with an all-default state.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain

object LoadedVehicleDetails : PlateInputEvent()

/*
 * Event for the start of a vehicle details lookup; reduce sets the loading flag.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.domain

object LoadingVehicleDetails : PlateInputEvent()

/*
 * Event that clears the state's dataChanged flag when reduced.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain

object ScreenOpened : VehicleDetailsEvent()

/*
 * Event that sets loading and stores the requested plate.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain

data class VehicleDetailsRequested(
    val numberPlate: String?
) : VehicleDetailsEvent()

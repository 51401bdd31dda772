/*
 * Event asking for details by number plate; reducing it sets loading.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain

data class VehicleDetailsRequested(val numberPlate: String) : VehicleDetailsEvent()

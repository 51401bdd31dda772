/*
 * Event that replaces the car details and marks the state as changed.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails

data class VehicleDetailsUpdated(
    val carDetails: CarDetails
) : VehicleDetailsEvent()

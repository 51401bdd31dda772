/*
 * Event replacing the state's car details without touching loading or results.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.domain

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails

data class VehicleDetailsUpdated(
    val carDetails: CarDetails
) : VehicleDetailsEvent()

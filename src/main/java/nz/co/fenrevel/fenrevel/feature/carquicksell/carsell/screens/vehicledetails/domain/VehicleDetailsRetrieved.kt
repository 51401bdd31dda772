/*
 * Event carrying fetched car details and an optional result; reducing it ends loading.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.domain

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails

data class VehicleDetailsRetrieved(
    val carDetails: CarDetails,
    val resultData: ResultData?
) : VehicleDetailsEvent()

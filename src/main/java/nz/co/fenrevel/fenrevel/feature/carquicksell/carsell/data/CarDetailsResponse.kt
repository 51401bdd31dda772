/*
 * Result of a lookup, keyed by the plate or VIN queried; a null carDetails means the lookup got a
 * 400.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails

data class CarDetailsResponse(
    val plateOrVin: String,
    val carDetails: CarDetails?
)

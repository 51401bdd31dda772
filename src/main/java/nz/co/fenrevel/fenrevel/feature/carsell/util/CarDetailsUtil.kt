/*
 * Yields the plate text, or the VIN when the plate or its text is null.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.util

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails

val CarDetails.plateOrVin: String?
	get() = numberPlate?.numberPlate
		?: vin

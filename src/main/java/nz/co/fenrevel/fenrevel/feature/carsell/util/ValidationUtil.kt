/*
 * Finds the first input field showing an error, and checks plate and VIN entries once the year or
 * a flag makes one mandatory.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.util

import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseInputField
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarNumberPlate
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.CarDetailsMetadata

/**
 * The index is taken in the full field list, not only among input fields; null when no input field
 * has an error.
 */
fun getPositionOfFirstError(fields: List<BaseField>): Int? {
	val firstFieldWithError = fields.filterIsInstance<BaseInputField>().firstOrNull { it.error != null }
	return firstFieldWithError?.let {
		fields.indexOf(it)
	}
}

/**
 * && binds before ||, so for example year 1995 with isRequired false gives false, while year 2003
 * gives true.
 */
fun isNumberPlateOrVinRequired(year: Int?, isRequired: Boolean): Boolean {
	return year != null && year >= 2000 || isRequired
}

fun validateNumberPlateAndVin(
	carNumberPlate: CarNumberPlate?,
	vin: String?,
	year: Int?,
	vehicleDetailsMetadata: CarDetailsMetadata,
	isRequired: Boolean
): MutableMap<String, ErrorType> {
	var errors: MutableMap<String, ErrorType> = mutableMapOf()

	if (isNumberPlateOrVinRequired(year, isRequired)) {
		// Check validity
		if (carNumberPlate == null && vin == null) {
			// Every error is keyed by the plate's display name, so a later check overwrites an
			// earlier one and at most one entry results.
			errors[vehicleDetailsMetadata.numberPlate!!.numberPlate!!.displayName] =
				ErrorType.REQUIRED
		}
		carNumberPlate?.numberPlate?.length?.let {
			if (it !in 1..6) {
				errors[vehicleDetailsMetadata.numberPlate!!.numberPlate!!.displayName] =
					ErrorType.INVALID_PLATE_OR_VIN
			}
		}

		if (vin?.length != 17 && vin != null) {
			errors[vehicleDetailsMetadata.numberPlate!!.numberPlate!!.displayName] =
				ErrorType.INVALID_PLATE_OR_VIN
		}
	}
	return errors
}

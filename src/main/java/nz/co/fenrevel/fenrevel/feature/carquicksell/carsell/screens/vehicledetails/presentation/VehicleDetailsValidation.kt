/*
 * Checks car details against their metadata and returns a map from field display name to error
 * type, which stays empty when nothing fails. Make, model, year and body style are the fields
 * checked here, and the matching metadata entries must be non-null when reached, or the !! throws.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.CarDetailsMetadata
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle

internal fun validateCarDetails(
    carDetails: CarDetails,
    vehicleDetailsMetadata: CarDetailsMetadata
): MutableMap<String, ErrorType> {
    val errors = mutableMapOf<String, ErrorType>()
    if (carDetails.make.isNullOrEmpty()) {
        errors[vehicleDetailsMetadata.make!!.displayName] = ErrorType.REQUIRED
    } else if (carDetails.model.isNullOrEmpty()) {
        errors[vehicleDetailsMetadata.model!!.displayName] = ErrorType.REQUIRED
    }

    errors.putAll(
        validateYear(carDetails.year, vehicleDetailsMetadata)
    )

    // A body style equal to UNKNOWN's intValue counts as missing, the same as null.
    if (carDetails.bodyStyle == null ||
        carDetails.bodyStyle == CarBodyStyle.UNKNOWN.intValue
    ) {
        errors[vehicleDetailsMetadata.bodyStyle!!.displayName] = ErrorType.REQUIRED
    }

    return errors
}

private fun validateYear(
    year: Int?,
    vehicleDetailsMetadata: CarDetailsMetadata
): MutableMap<String, ErrorType> {
    val errors = mutableMapOf<String, ErrorType>()
    if (year == null) {
        errors[vehicleDetailsMetadata.year!!.displayName] = ErrorType.REQUIRED
    } else if ((year < vehicleDetailsMetadata.year!!.min) ||
        (year > vehicleDetailsMetadata.year!!.max)
    ) {
        errors[vehicleDetailsMetadata.year!!.displayName] = ErrorType.INVALID_YEAR
    }

    return errors
}

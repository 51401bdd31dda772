/*
 * Checks a car-sell listing's inputs against server metadata and finds the first form field with
 * an error. Each validate function builds a new map from a field's display name, taken from the
 * metadata, to an ErrorType. An empty map means the input passed, and callers can merge the maps
 * from several checks. The metadata lookups use !!, so the request and car details metadata must
 * be present before any validator runs, or a NullPointerException is thrown.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.CarSellRepository
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseInputField
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarNumberPlate
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.CarDetailsMetadata

/**
 * The index comes from the full list, not from the input fields alone. For example, [header,
 * inputA without error, inputB with error] gives 2, and the result is null when no input field has
 * an error.
 */
fun getPositionOfFirstError(fields: List<BaseField>): Int? {
    return fields.filterIsInstance<BaseInputField>()
        .firstOrNull { it.error != null }?.let { fields.indexOf(it) }
}

/**
 * One of plate or VIN is mandatory when the build year is 2000 or later, or when osbAllowed is
 * true. A year of 1999, or a null year, with osbAllowed false makes neither mandatory.
 */
fun isNumberPlateOrVinRequired(buildYear: Int?, osbAllowed: Boolean) =
    (buildYear != null && buildYear >= 2000) || osbAllowed

fun validateKilometers(
    template: CarSellRepository.CarListingTemplate,
    metadata: MetadataResponse
): Map<String, ErrorType> {
    val errorMap = mutableMapOf<String, ErrorType>()
    val kilometersEntered = template.carDetails.kilometres
    val kilometersMetadata =
        metadata.request!!.carDetails!!.kilometres!!

    if (kilometersEntered == null) {
        errorMap[kilometersMetadata.displayName] = ErrorType.REQUIRED
    } else {
        // Both bounds are inclusive: with min 0 and max 1000, a value of 1000 passes and 1001
        // fails.
        if (kilometersMetadata.min > kilometersEntered || kilometersMetadata.max < kilometersEntered) {
            errorMap[kilometersMetadata.displayName] =
                ErrorType.INVALID_KILOMETERS
        }
    }
    return errorMap
}

fun validateOnRoadCosts(
    template: CarSellRepository.CarListingTemplate,
    metadata: MetadataResponse
): Map<String, ErrorType> {
    val errorMap = mutableMapOf<String, ErrorType>()
    val onRoadCostsEntered = template.carDetails.onRoadCostsIncluded
    val vehicleDetailsMetadata = metadata.request!!.carDetails!!

    if (onRoadCostsEntered == null) {
        errorMap[vehicleDetailsMetadata.onRoadCostsIncluded!!.displayName] = ErrorType.REQUIRED
    }
    return errorMap
}

fun validateNumberPlateAndVin(
    number: CarNumberPlate?,
    vin: String?,
    buildYear: Int?,
    vehicleDetailsMetadata: CarDetailsMetadata,
    osbAllowed: Boolean
): Map<String, ErrorType> {
    val errorMap = mutableMapOf<String, ErrorType>()
    // All three checks write under the number plate's display name, so a later failure replaces an
    // earlier one and the map holds at most one entry. When neither is required, the map comes
    // back empty.
    if (isNumberPlateOrVinRequired(buildYear, osbAllowed)) {
        // Validate both None
        if (number == null && vin == null) {
            errorMap[vehicleDetailsMetadata.numberPlate!!.numberPlate!!.displayName] =
                ErrorType.REQUIRED
        }

        // Validate number plate length between 1 - 6
        number?.numberPlate?.let {
            // An empty plate string has length 0 and fails, and so does a 7-character plate.
            if (1 > it.length || 6 < it.length) {
                errorMap[vehicleDetailsMetadata.numberPlate!!.numberPlate!!.displayName] =
                    ErrorType.INVALID_PLATE_OR_VIN
            }
        }
        // Validate vin length is 17
        vin?.let {
            if (it.length != 17) {
                errorMap[vehicleDetailsMetadata.numberPlate!!.numberPlate!!.displayName] =
                    ErrorType.INVALID_PLATE_OR_VIN
            }
        }
    }
    return errorMap
}

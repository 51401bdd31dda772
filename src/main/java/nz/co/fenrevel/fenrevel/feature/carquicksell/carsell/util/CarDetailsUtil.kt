/*
 * Makes separate copies of car details and derives display text from them. Copies are built field
 * by field, so a field added to CarDetails is not copied unless it is listed here.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.util

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarFeatures
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarNumberPlate

fun CarDetails.copy() = CarDetails().also { details ->
    details.make = make
    details.model = model
    details.modelDetail = modelDetail
    details.year = year
    details.bodyStyle = bodyStyle
    details.description = description
    // The number plate and car features are copied too, so the new details do not share those
    // objects with the source.
    details.numberPlate = numberPlate?.copy()
    details.fourWheelDrive = fourWheelDrive
    details.cylinders = cylinders
    details.doors = doors
    details.engineSize = engineSize
    details.exteriorColour = exteriorColour
    details.fuelType = fuelType
    details.importHistory = importHistory
    details.numberOfOwners = numberOfOwners
    details.registrationExpiry = registrationExpiry
    details.stereoDescription = stereoDescription
    details.onRoadCostsIncluded = onRoadCostsIncluded
    details.transmission = transmission
    details.woFExpiry = woFExpiry
    details.hasAAInspectionReport = hasAAInspectionReport
    details.kilometres = kilometres
    details.seats = seats
    details.carFeatures = carFeatures?.copy()
    // photoIds is assigned as is, so both details refer to the same photoIds object.
    details.photoIds = photoIds
    details.youTubeVideoKey = youTubeVideoKey
    details.vin = vin
}

fun CarNumberPlate.copy() = CarNumberPlate(numberPlate, hidden)

fun CarFeatures.copy() = CarFeatures(
    absBrakes,
    airConditioning,
    alarm,
    alloyWheels,
    centralLocking,
    driverAirbag,
    passengerAirbag,
    powerSteering,
    sunroof,
    towbar
)

/**
 * Joins year, make and model, skipping any that are null. For example, year 2015, make Mazda and a
 * null model give "2015 Mazda" once trimmed, and all three null give an empty string.
 */
fun CarDetails.buildListingTitle(): String {
    val listingTitleBuilder = StringBuilder()

    if (year != null) {
        listingTitleBuilder.append("$year ")
    }
    if (make != null) {
        listingTitleBuilder.append("$make ")
    }
    if (model != null) {
        listingTitleBuilder.append("$model ")
    }
    return listingTitleBuilder.toString().trim()
}

fun CarDetails.getPlateOrVin(): String? {
    // The plate text wins. vin is used only when the plate object or its text is null, so an empty
    // plate string is still returned.
    return numberPlate?.numberPlate ?: vin
}

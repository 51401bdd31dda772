package nz.co.fenrevel.wrapper.model.motors.carsell.listing

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails

/**
 * The body of the car sell fee and create-listing calls: the car and how it is listed.
 */
data class CarSellRequest(
    val carDetails: CarDetails = CarDetails(),
    val listingDetails: CarSellListingDetails = CarSellListingDetails()
)

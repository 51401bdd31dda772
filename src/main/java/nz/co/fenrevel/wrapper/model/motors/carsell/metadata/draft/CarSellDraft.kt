package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.draft

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarDetails
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.CarSellListingDetails

/**
 * A car sell listing the member started and saved: the car and how it was to be listed.
 */
data class CarSellDraft(
    val carDetails: CarDetails? = null,
    val listingDetails: CarSellListingDetails? = null
)

package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping.UnknownShipping

/**
 * The buyer may pick the car up; shipping as given.
 */
data class CanPickUp(
    val shipping: UnknownShipping = UnknownShipping()
)

package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.pickup.shipping

/**
 * Shipping that is not set: the buyer arranges it with the seller.
 */
class UnknownShipping {
    override fun equals(other: Any?): Boolean = other is UnknownShipping

    override fun hashCode(): Int = javaClass.hashCode()
}

package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car

/**
 * A car's number plate and whether the listing hides it.
 */
data class CarNumberPlate(
    var numberPlate: String? = null,
    var hidden: Boolean = false
)

package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose

/**
 * The subtitle feature of a car sell listing.
 */
data class CarSellSubtitle(
    val text: String = ""
)

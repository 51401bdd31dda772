package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose

/**
 * The background check feature of a car sell listing: the plate (or VIN) it runs on and its
 * extra checks.
 */
data class BackgroundCheckRequest(
    val plateNo: String = "",
    val paCrimeCheck: Boolean = false,
    val amvInfoCheck: Boolean = false
)

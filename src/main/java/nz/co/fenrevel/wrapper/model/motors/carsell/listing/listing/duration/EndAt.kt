package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration

import java.util.Date

/**
 * A listing duration given as the date and time the listing ends.
 */
data class EndAt(
    val endDateTime: Date? = null
)

package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.duration

import java.util.Date
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase

/**
 * The listing end field: the earliest and latest end a listing may have.
 */
class EndAtMetadata(
    val endDateTime: DateRange? = null
) : MetadataBase() {

    data class DateRange(
        val min: Date? = null,
        val max: Date? = null
    )
}

package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking

/**
 * Data object holding the viewing tracker bookings.
 */
data class ViewingTrackerBookingsDTO @JsonCreator constructor (
    @JsonProperty("Bookings")
    val bookings: List<ViewingTrackerBooking>? = null
)

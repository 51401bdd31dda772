/*
 * Turns viewing-tracker viewing times and bookings into ViewingTimeUIData. Both map overloads
 * share one builder, which splits the Date into day, month, weekday and clock text using the
 * device's default zone and locale. The booking overload then copies that result with isBooked set
 * to true.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.mapper

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.common.extension.TimeReference
import nz.co.fenrevel.shared.date.timeReference
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime
import nz.torvinex.R

object ViewingTimesSectionMapper {

    fun map(viewingTime: ViewingTrackerViewingTime) =
        buildViewingTimeUIData(viewingTime.viewingId, viewingTime.viewingTime)

    fun map(viewingTime: ViewingTrackerBooking) =
        buildViewingTimeUIData(viewingTime.viewingId, viewingTime.viewingTime).copy(isBooked = true)

    private fun buildViewingTimeUIData(viewingId: Int, viewingTime: Date): ViewingTimeUIData {
        // The system default zone sets the displayed day and hour, so one Date can show a
        // different day on devices in other zones.
        val time = viewingTime.toInstant().atZone(ZoneId.systemDefault())
        // With pattern h:mm a, a 14:05 viewing shows as 2:05 PM, and shortMonthDay keeps the raw
        // Date.
        return ViewingTimeUIData(
            viewingId = viewingId,
            day = time.dayOfMonth.toString(),
            shortMonth = time.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
            fullDay = time.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()),
            hour = time.format(DateTimeFormatter.ofPattern("h:mm a")),
            today = when (time.timeReference(ZonedDateTime.now(ZoneId.systemDefault()))) {
                // Only today and tomorrow get a label resource, and any other reference leaves
                // today null.
                TimeReference.TODAY -> R.string.today
                TimeReference.TOMORROW -> R.string.tomorrow
                else -> null
            },
            shortMonthDay = viewingTime
        )
    }
}

/*
 * Builds the same display data as the Renti mapper, but from tracker viewing times and bookings,
 * which carry a viewing id and a single date instead of a start and end. Both public map overloads
 * share one private builder. The booking overload then copies the result with isBooked set, while
 * the plain overload leaves that field at the ViewingTimeUIData default.
 */
package nz.co.fenrevel.fenrevel.feature.property.viewingtracker.mapper

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.common.extension.TimeReference
import nz.co.fenrevel.shared.date.timeReference
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime

object ViewingTimesSectionMapper {

    fun map(viewingTime: ViewingTrackerViewingTime): ViewingTimeUIData =
        buildViewingTimeUIData(
            viewingTime.viewingId,
            viewingTime.viewingTime
        )

    /**
     * copy runs after the shared build, so booking status is the only field that differs from a
     * plain viewing time with the same id and date.
     */
    fun map(viewingTime: ViewingTrackerBooking): ViewingTimeUIData =
        buildViewingTimeUIData(
            viewingTime.viewingId,
            viewingTime.viewingTime
        ).copy(isBooked = true)

    private fun buildViewingTimeUIData(viewingId: Int, viewingTime: Date): ViewingTimeUIData {
        val time = viewingTime.toInstant().atZone(ZoneId.systemDefault())
        val day = time.dayOfMonth.toString()
        val monthShort: String = time.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        val dayLong: String = time.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        val formattedTime = time.format(DateTimeFormatter.ofPattern("h:mm a"))
        // Now is read at call time, so a mapped item's today or tomorrow label goes stale if it is
        // kept past midnight.
        val relativeDayText = with(ZonedDateTime.now(ZoneId.systemDefault())) {
            when (time.timeReference(this)) {
                TimeReference.TODAY -> R.string.today
                TimeReference.TOMORROW -> R.string.tomorrow
                else -> null
            }
        }
        // endTime is always null here, unlike the Renti mapper, which passes its slot's end.
        return ViewingTimeUIData(
            viewingId, day, monthShort, dayLong,
            formattedTime,
            timeReference = relativeDayText,
            date = viewingTime, endTime = null
        )
    }
}

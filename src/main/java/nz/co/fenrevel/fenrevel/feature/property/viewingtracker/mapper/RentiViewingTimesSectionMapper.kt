/*
 * Turns a Renti viewing slot into display data: the start time is split into day-of-month, short
 * month, full weekday and a clock string, plus an optional today or tomorrow label, while both
 * original dates pass through unchanged.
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
import nz.co.fenrevel.wrapper.model.RentiViewingTime

object RentiViewingTimesSectionMapper {

    fun map(viewingTime: RentiViewingTime): ViewingTimeUIData =
        buildViewingTimeUIData(
            startTime = viewingTime.startTime,
            endTime = viewingTime.endTime
        )

    private fun buildViewingTimeUIData(startTime: Date, endTime: Date): ViewingTimeUIData {
        // The system default zone means day, weekday and label follow the device's zone, so one
        // instant can show different days on different devices.
        val time = startTime.toInstant().atZone(ZoneId.systemDefault())
        val day = time.dayOfMonth.toString()
        val monthShort: String = time.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        val dayLong: String = time.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        // Twelve-hour clock without hour padding, so 14:05 becomes 2:05 PM in an English locale.
        val formattedTime = time.format(DateTimeFormatter.ofPattern("h:mm a"))
        // Only TODAY and TOMORROW map to a string resource; every other reference leaves the label
        // null.
        val relativeDayText = with(ZonedDateTime.now(ZoneId.systemDefault())) {
            when (time.timeReference(this)) {
                TimeReference.TODAY -> R.string.today
                TimeReference.TOMORROW -> R.string.tomorrow
                else -> null
            }
        }
        // The leading null fills the slot the other mapper uses for a viewing id.
        return ViewingTimeUIData(
            null, day, monthShort, dayLong,
            formattedTime,
            timeReference = relativeDayText,
            date = startTime, endTime = endTime
        )
    }
}

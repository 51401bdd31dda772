/*
 * Converts each ListingOpenHome's start and end into display fields: the day number, short month,
 * full weekday, an optional today or tomorrow label and a time range header. The original dates
 * are kept in the result.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.common.extension.TimeReference
import nz.co.fenrevel.shared.date.timeReference
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.ListingOpenHome

/**
 * Maps a listing's open homes to the rows of the open home section and sheet, in the listing's
 * order. Day, month, weekday and times follow the device's default zone, like the viewing times.
 */
object OpenHomeSectionMapper {

    /**
     * Maps one entry to one row, keeping the order; an empty list gives an empty list.
     */
    fun map(openHomes: List<ListingOpenHome>): List<OpenHomeUIData> = openHomes.map(::map)

    fun map(openHome: ListingOpenHome): OpenHomeUIData =
        buildOpenHomeUIData(openHome.start, openHome.end)

    private fun buildOpenHomeUIData(start: Date, end: Date): OpenHomeUIData {
        val time = start.toInstant().atZone(ZoneId.systemDefault())
        val endTime = end.toInstant().atZone(ZoneId.systemDefault())
        // For example, a 14:30 start and a 15:00 end give "2:30 PM - 3:00 PM"; the AM/PM text
        // follows the default locale.
        val timeFormat = DateTimeFormatter.ofPattern("h:mm a")
        // The start is compared with the current time in the same zone; any day other than today
        // or tomorrow gives null, so no label is shown.
        val relativeDayText = with(ZonedDateTime.now(ZoneId.systemDefault())) {
            when (time.timeReference(this)) {
                TimeReference.TODAY -> R.string.today
                TimeReference.TOMORROW -> R.string.tomorrow
                else -> null
            }
        }
        // The day is the plain number, for example "5" for the 5th. Month and weekday names use
        // the default locale.
        return OpenHomeUIData(
            day = time.dayOfMonth.toString(),
            month = time.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
            weekDay = time.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()),
            timeReference = relativeDayText,
            openHomeLDPCardHeader = "${time.format(timeFormat)} - ${endTime.format(timeFormat)}",
            start = start,
            end = end,
        )
    }
}

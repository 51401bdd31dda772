package nz.co.fenrevel.property.viewingtimes.data

import androidx.annotation.StringRes
import java.util.Date

/**
 * One viewing slot as shown in the viewing times section. [date] is when the viewing starts;
 * [endTime] is known only for Renti viewings. [timeReference] is a "today"/"tomorrow" string
 * resource, or null for any other day.
 */
data class ViewingTimeUIData(
    val viewingId: Int?,
    val day: String,
    val month: String,
    val weekDay: String,
    val time: String,
    val isBooked: Boolean = false,
    @StringRes val timeReference: Int? = null,
    val date: Date,
    val endTime: Date? = null,
)

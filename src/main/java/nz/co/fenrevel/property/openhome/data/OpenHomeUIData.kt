package nz.co.fenrevel.property.openhome.data

import androidx.annotation.StringRes
import java.util.Date

/**
 * One open home as shown in the open home section and sheet. [timeReference] is a
 * "today"/"tomorrow" string resource, or null for any other day; [openHomeLDPCardHeader] is the
 * time range text shown on the row.
 */
data class OpenHomeUIData(
    val day: String,
    val month: String,
    val weekDay: String,
    @StringRes val timeReference: Int?,
    val openHomeLDPCardHeader: String?,
    val start: Date,
    val end: Date,
)

/*
 * Turns a listing's end date into a signed whole-day count and picks a localized closing message
 * for it, or null once the date has passed.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.util

import android.content.Context
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.shared.date.DateUtil
import java.util.Date

fun JobListing.getDaysBeforeJobCloses(context: Context): String? {
    // A missing endDate counts as 0 days, so it shows the closing-today text.
    val daysToClosing = this.endDate?.let {
        val days = Math.abs(
            DateUtil.calculateDaysBetweenDates(
                it,
                Date()
            )
        )
        // Math.abs drops whatever sign the day difference has, and the sign comes back from
        // whether endDate lies before now, so an end date three days ago gives -3 and yields null.
        if (it.before(Date())) -days else days
    } ?: 0
    return when {
        daysToClosing < 0 -> null
        daysToClosing == 0 -> context.getString(R.string.closingSoonInfoForJobClosingToday)
        daysToClosing == 1 -> context.getString(R.string.closingSoonInfoForJobClosingTomorrow)
        else -> context.getString(R.string.closingSoonInfo, daysToClosing)
    }
}

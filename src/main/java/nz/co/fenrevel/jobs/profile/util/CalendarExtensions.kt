/*
 * Formats a one-based month and year as text. It moves the receiver calendar to the first day of
 * that month as a side effect.
 */
package nz.co.fenrevel.jobs.profile.util

import java.util.Calendar
import nz.co.fenrevel.shared.date.DateFormatter

fun Calendar.format(month: Int, year: Int, format: String = "MMMM yyyy"): String {
    set(Calendar.DAY_OF_MONTH, 1)
    set(Calendar.MONTH, month - 1)
    set(Calendar.YEAR, year)
    return DateFormatter.format(time, format)
}

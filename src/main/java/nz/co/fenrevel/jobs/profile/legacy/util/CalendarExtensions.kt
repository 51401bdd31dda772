/*
 * Formats a one-based month and year by moving the receiver Calendar to that month's first day.
 */
package nz.co.fenrevel.jobs.profile.legacy.util

import nz.co.fenrevel.shared.date.DateFormatter
import java.util.Calendar

/**
 * Changes the receiver in place; the day is set to 1 first, so a current day 31 cannot roll month
 * 2 into the next month.
 */
fun Calendar.format(
    month: Int,
    year: Int,
    format: String = "MMMM yyyy"
): String {
    set(Calendar.DAY_OF_MONTH, 1)
    set(Calendar.MONTH, month - 1)
    set(Calendar.YEAR, year)
    return DateFormatter.format(time, format)
}

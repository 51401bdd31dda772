package nz.co.fenrevel.jobs.common.util

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

val Date.durationDays: Int
    get() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time

        // The difference is between day-of-year numbers, plus the length of each earlier year
        // from the date's year up to the current year.
        return Calendar.getInstance(TimeZone.getTimeZone("NZ")).let { nzToday ->
            var days = nzToday[Calendar.DAY_OF_YEAR] - calendar[Calendar.DAY_OF_YEAR]
            while (calendar[Calendar.YEAR] < nzToday[Calendar.YEAR]) {
                days += calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                calendar.add(Calendar.YEAR, 1)
            }
            days
        }
    }

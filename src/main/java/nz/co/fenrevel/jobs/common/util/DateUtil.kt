package nz.co.fenrevel.jobs.common.util

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

val Date.durationDays: Int
    get() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time

        // The difference is between day-of-year numbers only, so a date in a previous year gives a
        // wrong or negative count.
        return Calendar.getInstance(TimeZone.getTimeZone("NZ")).let { nzToday ->
            nzToday[Calendar.DAY_OF_YEAR] - calendar[Calendar.DAY_OF_YEAR]
        }
    }

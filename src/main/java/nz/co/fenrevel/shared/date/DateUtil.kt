package nz.co.fenrevel.shared.date

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.common.util.LocaleUtil

object DateUtil {

    fun startOfToday(): Date {
        // Midnight is taken in Pacific/Auckland, not the device zone, so on other devices the
        // result may not match the local day.
        return Date.from(
            Instant.now()
                .atZone(ZoneId.of("Pacific/Auckland"))
                .truncatedTo(ChronoUnit.DAYS)
                .toInstant()
        )
    }

    /**
     * Accepts 2 dates and gets the difference in between them
     *
     * @param startDate
     * @param endDate
     * @return the difference in days between the two dates
     */
    fun calculateDaysBetweenDates(startDate: Date, endDate: Date): Int {
        val cal1 = Calendar.getInstance()
        cal1.time = startDate
        cal1[Calendar.HOUR_OF_DAY] = 0
        cal1[Calendar.MINUTE] = 0
        cal1[Calendar.SECOND] = 0
        cal1[Calendar.MILLISECOND] = 0
        val mTime1 = cal1.timeInMillis
        val cal2 = Calendar.getInstance()
        cal2.time = endDate
        cal2[Calendar.HOUR_OF_DAY] = 0
        cal2[Calendar.MINUTE] = 0
        cal2[Calendar.SECOND] = 0
        cal2[Calendar.MILLISECOND] = 0
        val mTime2 = cal2.timeInMillis
        // Both sides are cut to local midnight first, so a span from 23:00 to 01:00 the next day
        // counts as 1 day. Across a daylight-saving change the gap is 23 or 25 hours, so the gap
        // is rounded to the nearest whole day.
        val diff = mTime2 - mTime1
        return Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
    }

    /**
     * check if a date is within the construct of the hours given in reference to another point in time
     *
     * @param hours   the number of hours we are looking at
     * @param date    the date in question
     * @param asAtDate the point in time that the date is being referenced to
     * @return return true if the date is within the number of hours, or false if it falls outside of the hours
     */
    fun isDateWithinHours(hours: Int, date: Date, asAtDate: Date?): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = asAtDate
        // Calendar.HOUR and HOUR_OF_DAY add the same span. A negative hours value moves the cutoff
        // into the past.
        calendar.add(Calendar.HOUR, hours)
        // The check is strict, so a date equal to the cutoff is outside. There is no lower bound,
        // so any earlier date is inside.
        return date.before(calendar.time)
    }

    fun getNicelyFormattedDate(
        format: DateTimeFormat.Friendly,
        date: Date
    ): String {
        // Only dates that pass isSameWeek get a today, yesterday or weekday label. Other dates get
        // a month-and-day stamp.
        if (isSameWeek(date)) {
            val time = DateFormatter.format(date, "h:mma")
            var datePart: String
            if (isToday(date)) {
                datePart = format.todayMessage
            } else if (isYesterday(date)) {
                datePart = format.yesterdayMessage
            } else {
                datePart = format.formatWeekdayMessage(DateFormatter.format(date, "EEEE"))
            }
            return format.formatDateTimeMessage(datePart, time)
        } else {
            val start = DateFormatter.format(date, "MMM dd, h:mma")
            return start
        }
    }

    private fun isToday(date: Date): Boolean {
        val compareCal = Calendar.getInstance()
        compareCal.time = date
        val today = Calendar.getInstance()
        return today[Calendar.DAY_OF_YEAR] == compareCal[Calendar.DAY_OF_YEAR] && today[Calendar.YEAR] == compareCal[Calendar.YEAR]
    }

    private fun isYesterday(date: Date): Boolean {
        val compareCal = Calendar.getInstance()
        compareCal.time = date
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)

        return yesterday[Calendar.DAY_OF_YEAR] == compareCal[Calendar.DAY_OF_YEAR] && yesterday[Calendar.YEAR] == compareCal[Calendar.YEAR]
    }

    private fun isSameWeek(date: Date): Boolean {
        val compareCal = Calendar.getInstance()
        compareCal.time = date
        val today = Calendar.getInstance()
        // This takes day-of-year minus 6 and also requires the same year, so in the first six days
        // of January dates from late December fail. A date after today does not pass.
        val lastWeek = today[Calendar.DAY_OF_YEAR] - 6
        return lastWeek <= compareCal[Calendar.DAY_OF_YEAR] &&
            compareCal[Calendar.DAY_OF_YEAR] <= today[Calendar.DAY_OF_YEAR] &&
            today[Calendar.YEAR] == compareCal[Calendar.YEAR]
    }

    fun getFormattedShortDate(date: Date): String {
        val sdf = SimpleDateFormat("EEE, dd MMM", LocaleUtil.getSafeDefault())
        return sdf.format(date)
    }

    fun formatHoursMinutesSeconds(now: Date, end: Date): String {
        val timeInMilliseconds = end.time - now.time
        // Minutes and seconds are the remainders after whole hours and whole minutes, so 3,725,000
        // ms gives "01:02:05". If end is before now, every field comes out negative.
        val hms = String.format(
            Locale.US,
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(timeInMilliseconds),
            TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(timeInMilliseconds)
            ),
            TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds)
            )
        )
        return hms
    }

    fun isExpiringSoon(date: Date, durationInMillis: Long): Boolean {
        // A date already in the past gives a negative gap, so it always counts as expiring soon.
        return date.time - Date().time <= durationInMillis
    }

    fun toHoursLeft(date: Date): Int {
        val timeInMilliseconds = date.time - Date().time
        // Truncates toward zero, so 59 minutes left gives 0 and 61 minutes past gives -1.
        return TimeUnit.MILLISECONDS.toHours(timeInMilliseconds).toInt()
    }

    fun toMinutesLeft(date: Date): Int {
        val timeInMilliseconds = date.time - Date().time
        return TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds).toInt()
    }

    fun differenceInYears(year: Int): Int {
        val today = Calendar.getInstance()
        return today[Calendar.YEAR] - year
    }

    fun getHourOfTheDay(dateTime: LocalDateTime?): String? {
        if (dateTime == null) return null

        val time: LocalTime = dateTime.toLocalTime()
        val formatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("h:mma", Locale.ENGLISH)
        val timeString: String = time.format(formatter).lowercase()

        // Whole hours drop the minutes, so 3:00PM becomes "3pm" while 3:30PM stays "3:30pm".
        return if (time.minute == 0) timeString.replace(":00", "") else timeString
    }
}

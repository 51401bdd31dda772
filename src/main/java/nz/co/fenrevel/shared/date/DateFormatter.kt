/*
 * Turns dates and time spans into display text, in New Zealand time except for formatUTC. Past
 * spans are measured back from an as-at date and closing times forward to an end date. Each span
 * is bucketed into seconds, minutes, hours and minutes, hours, or a calendar date, and the
 * caller's DateTimeFormat callbacks supply the wording for each bucket. Every format call builds
 * its own SimpleDateFormat.
 */
package nz.co.fenrevel.shared.date

import com.newrelic.agent.android.instrumentation.Instrumented
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.common.util.LocaleUtil

@Instrumented
class DateFormatter {
    companion object {
        private val timeZoneNZ = TimeZone.getTimeZone("NZ")
        private val timeZoneUTC = TimeZone.getTimeZone("UTC")

        private val viewingTimeTimeFormat = SimpleDateFormat("h:mm a").apply { timeZone = timeZoneNZ }

        /**
         * Uses the same pattern as format below but in UTC, so the output does not depend on the
         * device's zone.
         */
        fun formatUTC(date: Date, format: String): String =
            SimpleDateFormat(format, LocaleUtil.getSafeDefault()).apply { timeZone = timeZoneUTC }.format(date)

        @JvmStatic
        fun format(date: Date, format: String): String =
            SimpleDateFormat(format, LocaleUtil.getSafeDefault()).apply { timeZone = timeZoneNZ }.format(date)

        @JvmStatic
        fun formatNicePastDate(date: Date, asAtDate: Date): String {
            // Each millisecond value is truncated to whole seconds before subtracting, so a date
            // after asAtDate gives a negative difference that falls into "Just now".
            val timeDiffSeconds = asAtDate.time / 1000 - date.time / 1000
            // Long division already truncates, so for 5000 seconds hours is 1, the remainder is
            // 1400 and minutes is 23, giving "1h 23m ago".
            val hours = Math.floor((timeDiffSeconds / 3600).toDouble()).toInt()
            val remainderSeconds = timeDiffSeconds - hours * 3600
            val minutes = Math.round((remainderSeconds / 60).toFloat())

            return when {
                timeDiffSeconds <= 1 -> "Just now"
                timeDiffSeconds < 60 -> "${Math.abs(timeDiffSeconds)} secs ago"
                timeDiffSeconds < 3600 -> {
                    if (minutes == 1) "1 min ago" else "$minutes mins ago"
                }
                timeDiffSeconds < 3600 * 4 -> "${hours}h ${minutes}m ago"
                timeDiffSeconds < 3600 * 24 -> "$hours hrs ago"
                else /* timeDiffSeconds >= 3600 * 24 */ -> format(date, "dd MMM h:mma")
            }
        }

        @JvmStatic
        fun formatListingClosingTime(asAt: Date?, endDate: Date, dateTimeFormat: DateTimeFormat.ShortClosingTime): String? {
            if (asAt == null) return null

            // The span is cut to whole seconds and narrowed to Int. For 9000 seconds, hours is 2
            // and minutes is 30, which are passed to formatHoursMinutesMessage.
            val timeDifferenceSeconds = ((endDate.time - asAt.time) / 1000).toInt()
            val hours = Math.floor(timeDifferenceSeconds / 3600.0).toInt()
            val minutes = Math.round(((timeDifferenceSeconds - hours * 3600) / 60).toFloat())
            val seconds = timeDifferenceSeconds % 60

            return when {
                // Zero or negative time left means closed, and this is checked first, so negative
                // hours or minutes never reach a message.
                timeDifferenceSeconds <= 0 -> dateTimeFormat.closedMessage
                timeDifferenceSeconds < 60 -> dateTimeFormat.formatSecondsMessage(seconds)
                timeDifferenceSeconds < 60 * 60 -> dateTimeFormat.formatMinutesMessage(minutes)
                timeDifferenceSeconds < 60 * 60 * 4 -> dateTimeFormat.formatHoursMinutesMessage(hours, minutes)
                timeDifferenceSeconds < 60 * 60 * 24 -> dateTimeFormat.formatHoursMessage(hours)
                else /* timeDifferenceSeconds >= 60 * 60 * 24 */ -> format(endDate, "dd MMM")
            }
        }

        @JvmStatic
        @JvmOverloads
        fun formatListingClosingTimeAsLongString(asAt: Date?, endDate: Date, dateTimeFormat: DateTimeFormat.LongClosingTime, showSecondsUnderMinutes: Int = 1): String? {
            return if (asAt != null) {
                val timeDifferenceSeconds = ((endDate.time - asAt.time) / 1000).toInt()
                formatListingClosingTimeAsLongString(timeDifferenceSeconds, endDate, dateTimeFormat, showSecondsUnderMinutes = showSecondsUnderMinutes)
            } else {
                null
            }
        }

        fun formatListingClosingTimeAsLongString(timeLeft: Int, endDate: Date, dateTimeFormat: DateTimeFormat.LongClosingTime, showSecondsUnderMinutes: Int): String {
            val hours = Math.floor(timeLeft / 3600.0).toInt()
            val seconds = timeLeft % 60

            if (timeLeft <= 0) return dateTimeFormat.closedMessage

            // The lambdas defer each part until the chosen branch needs it.
            val minutes = { Math.round(((timeLeft - hours * 3600) / 60).toFloat()) }
            val secondsMessage = { dateTimeFormat.formatSecondsMessage(seconds) }
            val minutesMessage = { dateTimeFormat.formatMinutesMessage(minutes()) }
            val hoursMessage = { dateTimeFormat.formatHoursMessage(hours) }

            val formatTimeMessage = {
                when {
                    timeLeft < 60 -> secondsMessage()
                    // showSecondsUnderMinutes widens the window that appends seconds. With a value
                    // of 3, 150 seconds gives minutes 2 plus seconds 30, while 120 gives minutes
                    // alone because seconds is 0. With the default of 1, neither branch can match,
                    // since anything under 60 is taken above.
                    timeLeft < (60 * showSecondsUnderMinutes) && seconds == 0 -> minutesMessage()
                    timeLeft < (60 * showSecondsUnderMinutes) -> minutesMessage() + " " + secondsMessage()
                    timeLeft < 60 * 60 -> minutesMessage()
                    timeLeft < 60 * 60 * 4 -> hoursMessage() + " " + minutesMessage()
                    timeLeft < 60 * 60 * 24 -> hoursMessage()
                    else -> format(endDate, "EEE d MMMM, h:mma")
                }
            }

            return dateTimeFormat.formatClosingTimeMessage(formatTimeMessage())
        }

        fun formatListingSecondaryClosingTime(asAt: Date, endDate: Date, dateTimeFormat: DateTimeFormat.DaysClosingTime): String {
            val timeDifferenceInSeconds = (endDate.time - asAt.time) / 1000

            // More than one day (86400 seconds) shows days, hours and minutes; a day or less,
            // including a past end date, shows the end date instead.
            return if (timeDifferenceInSeconds > TimeUnit.DAYS.toSeconds(1)) {
                val daysDifferenceInSeconds = TimeUnit.SECONDS.toDays(timeDifferenceInSeconds)
                val daysAndHoursDifferenceInSeconds = TimeUnit.SECONDS.toHours(timeDifferenceInSeconds) - daysDifferenceInSeconds * 24
                // Each unit is its total minus what the larger unit covers. For 90061 seconds,
                // days is 1, hours is 25 − 24 = 1 and minutes is 1501 − 1500 = 1.
                val daysAndHoursAndMinutesDifferenceInSeconds = TimeUnit.SECONDS.toMinutes(timeDifferenceInSeconds) - TimeUnit.SECONDS.toHours(timeDifferenceInSeconds) * 60

                "${daysDifferenceInSeconds}${dateTimeFormat.formatDaysMessage(daysDifferenceInSeconds.toInt())}" +
                        "${daysAndHoursDifferenceInSeconds}${dateTimeFormat.formatHoursMessage(daysAndHoursDifferenceInSeconds.toInt())}" +
                        "${daysAndHoursAndMinutesDifferenceInSeconds}${dateTimeFormat.formatMinutesMessage(daysAndHoursAndMinutesDifferenceInSeconds.toInt())}"
            } else {
                format(endDate, "EEE d MMMM, h:mma")
            }
        }
    }
}

package nz.co.fenrevel.fenrevel.util

import android.content.res.Resources
import nz.co.fenrevel.common.util.LocaleUtil
import nz.co.fenrevel.fenrevel.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.floor

object DateFormatter {

    @JvmStatic
    fun formatListingClosingTime(asAt: Date?, endDate: Date, resources: Resources): String? {
        if (asAt != null) {
            val asAtMS = asAt.time
            val endDateMS = endDate.time
            // Milliseconds are truncated to whole seconds, so an end less than a second away
            // already counts as closed.
            val diff = ((endDateMS - asAtMS) / 1000).toInt()
            val hours = floor(diff / (60.0 * 60)).toInt()
            // Integer division drops partial minutes before rounding, so 5,399 s gives 1 hour and
            // 29 minutes, not 30.
            val minutes = Math.round((((diff - hours * 60 * 60) / 60).toFloat()).toDouble()).toInt()
            // Only used below one minute, where it equals the whole diff.
            val seconds = diff % 60
            return when {
                diff <= 0 ->
                    // End Time has elapsed, the auction has closed.
                    resources.getString(R.string.listing_closing_time_closed)
                // Past this point each branch is reached only when every earlier bound failed, so
                // the order of the cases matters.
                diff < 60 // seconds
                ->
                    // End Time is less than a minute away.
                    resources.getQuantityString(R.plurals.listing_closing_time_seconds, seconds, seconds)
                diff < 3600 // Less than 60 minutes
                ->
                    // End Time is less than 60 minutes away.
                    resources.getQuantityString(R.plurals.listing_closing_time_minutes, minutes, minutes)
                diff < 14400 // Less than 4 hours
                ->
                    // End Time is less than 4 hours away.
                    resources.getString(R.string.listing_closing_time_hours_minutes, hours, minutes)
                diff < 86400 // Less than 24 Hours
                ->
                    // End Time is less than 24 Hours away.
                    resources.getString(R.string.listing_closing_time_hours, hours)

                else ->
                    format(endDate, "dd MMM")
            }
        }
        // A null asAt means no reference time, so no text is produced.
        return null
    }

    @JvmStatic
    @JvmOverloads
    fun formatListingClosingTimeAsLongString(
            asAt: Date?,
            endDate: Date,
            resources: Resources,
            showSecondsUnderMinutes: Int = 1
    ): String? {
        return asAt?.let {
            // Seconds are truncated here too, so under one second remaining reads as closed.
            val diff = ((endDate.time - it.time) / 1000).toInt()
            val hours = floor(diff / (60.0 * 60)).toInt()
            val seconds = diff % 60
            val timeRemaining = when {
            // End Time has elapsed, the auction has closed.
                diff <= 0 -> resources.getString(R.string.listing_countdown_closed)

            // End Time is still ahead.
                else -> {
                    val minutes = Math.round((((diff - hours * 60 * 60) / 60).toFloat()).toDouble()).toInt()

                    // Lazy so only the plural strings the chosen branch uses are looked up.
                    val secondsStr by lazy {
                        resources.getQuantityString(R.plurals.listing_countdown_seconds, seconds, seconds)
                    }
                    val minutesStr by lazy {
                        resources.getQuantityString(R.plurals.listing_countdown_minutes, minutes, minutes)
                    }
                    val hoursStr by lazy {
                        resources.getQuantityString(R.plurals.listing_countdown_hours, hours, hours)
                    }
                    when {

                        diff < 60 -> secondsStr // less than one minute
                        // With the default of 1 these two seconds-threshold cases never match,
                        // because anything under 60 s took the branch above.
                        diff < 60 * showSecondsUnderMinutes && seconds == 0 -> minutesStr // under the seconds threshold, exact minute
                        // For example, with a threshold of 5, 125 s gives "2 minutes 5 seconds".
                        diff < 60 * showSecondsUnderMinutes -> "$minutesStr $secondsStr" // under the seconds threshold, with seconds
                        diff < 3600 -> minutesStr // less than 1 hour, down to minutes
                        diff < 14400 -> "$hoursStr $minutesStr" // less than 4 hours, down to minutes
                        diff < 86400 -> hoursStr // less than 24 hours, down to hours
                        else -> format(endDate, "EEE d MMMM, h:mma") // more than 24 hours, display date
                    }
                }
            }
            // Even the closed text is wrapped in the closes prefix.
            resources.getString(R.string.listing_countdown_closes_prefix, timeRemaining)
        }
    }

    /**
     * This works well for longer open times but best use [formatListingClosingTime]
     * for shorter times. Make sure to check layout still looks ok with long text.
     *
     * @param asAt      The time at which we are checking the end date
     * @param endDate   The date of the end, but we probably need a better name
     * @param resources Android resources to get text
     * @return Formatted string response with days, hours and minutes.
     */
    @JvmStatic
    fun formatListingSecondaryClosingTime(asAt: Date, endDate: Date, resources: Resources): String {
        val endDateMS = endDate.time
        val asAtMS = asAt.time
        val diff = (endDateMS - asAtMS) / 1000

        // Exactly 24 hours or less falls through to the date format.
        if (diff > 24 * 60 * 60) {
            val diffDays =
                    TimeUnit.SECONDS.toDays(diff).toInt()
            val diffHours =
                    TimeUnit.SECONDS.toHours(diff) - diffDays * 24
            val diffMins =
                    TimeUnit.SECONDS.toMinutes(diff) - TimeUnit.SECONDS.toHours(diff) * 60
            val days = resources.getQuantityString(R.plurals.days, diffDays)
            val hours =
                    resources.getQuantityString(R.plurals.hours, diffHours.toInt())
            val mins =
                    resources.getQuantityString(R.plurals.minutes, diffMins.toInt())
            // Numbers and plural labels are joined with no separators, so any spacing has to come
            // from the plural strings.
            return "" + diffDays + days + "" + diffHours + hours + "" + diffMins + mins
        }

        return format(endDate, "EEE d MMMM, h:mma")
    }

    @JvmStatic
    fun format(date: Date, format: String): String {
        val simpleDateFormat = SimpleDateFormat(format, LocaleUtil.getSafeDefault())
        // Dates are always shown in New Zealand time, whatever the device zone is.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("NZ")
        return simpleDateFormat.format(date)
    }

    @JvmStatic
    fun convertTimestampToDate(timestamp: Long): String {
        // Formats in UTC, matching the literal 'Z' at the end of the pattern.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleUtil.getSafeDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(timestamp)
    }
}

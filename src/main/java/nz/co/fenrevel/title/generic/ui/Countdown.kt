/*
 * Turns the seconds left on a listing into localized closing-time text. countdownString picks
 * coarser units as more time remains, wraps them in a prefix resource, and hands over to
 * caller-supplied date text from one day on. longCountdownString spells out days, hours and
 * minutes. Both read string resources, so they can only run inside composition.
 */
package nz.co.fenrevel.title.generic.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import java.util.concurrent.TimeUnit
import nz.torvinex.R

@SuppressLint("StringExtension")
@Composable
internal fun countdownString(countdownSeconds: Int, endDateText: String): String {
    val second = countdownSeconds % 60
    val minutes = countdownSeconds / 60
    val minute = minutes % 60
    // Hours wrap at 24, but this branch chain never uses them at one day or more.
    val hour = (minutes / 60) % 24

    val secondText =
        pluralStringResource(
            R.plurals.listing_countdown_seconds,
            second,
            second,
        )
    val minuteText =
        pluralStringResource(
            R.plurals.listing_countdown_minutes,
            minute,
            minute,
        )
    val hourText =
        pluralStringResource(
            R.plurals.listing_countdown_hours,
            hour,
            hour,
        )

    val time =
        if (countdownSeconds <= 0) {
            // Zero or negative time returns the closed text alone, without the prefix.
            return stringResource(R.string.listing_countdown_closed)
        } else if (countdownSeconds < 60) {
            secondText
        } else if (countdownSeconds < 120) {
            "$minuteText $secondText"
        } else if (countdownSeconds < 3600) {
            minuteText
        } else if (countdownSeconds < 14400) {
            "$hourText $minuteText"
        } else if (countdownSeconds < 86400) {
            hourText
        } else {
            // At 86400 seconds or more, the formatted end date replaces any unit text.
            endDateText
        }
    return stringResource(R.string.listing_countdown_closes_prefix, time)
}

@SuppressLint("StringExtension")
@Composable
internal fun longCountdownString(seconds: Int): String {
    val days = TimeUnit.SECONDS.toDays(seconds.toLong()).toInt()
    val hours = (TimeUnit.SECONDS.toHours(seconds.toLong()) % 24).toInt()
    val minutes = (TimeUnit.SECONDS.toMinutes(seconds.toLong()) % 60).toInt()

    val dayText =
        pluralStringResource(
            R.plurals.listing_long_countdown_days,
            days,
            days,
        )
    val hourText =
        pluralStringResource(
            R.plurals.listing_long_countdown_hours,
            hours,
            hours,
        )
    val minuteText =
        pluralStringResource(
            R.plurals.listing_long_countdown_minutes,
            minutes,
            minutes,
        )

    // Parts are joined with no separator, so any spacing comes from the plural strings, and trim
    // strips it at the ends. For example, 90061 seconds gives 1 day, 1 hour and 1 minute.
    val long = listOf(dayText, hourText, minuteText).joinToString(separator = "")
    return long.trim()
}

/*
 * Builds the date and time picker dialogs for editing an end date and time, converting between
 * Instants in a zone and the picker library's calendar fields. Each build seeds the dialog from
 * the selected value and limits it with the picker's bounds. It applies the theme, version and
 * accent colour, and reports the user's pick through one callback as a DateTimeAction. Private
 * helpers turn Instants and dates into the start-of-day epoch milliseconds used for the date
 * limits.
 */
package nz.co.fenrevel.koru.sell.view.modals

import android.content.Context

import androidx.core.content.ContextCompat

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar

import nz.co.fenrevel.common.R
import nz.co.fenrevel.koru.sell.viewmodel.timespan.DateTimeAction
import nz.co.fenrevel.shared.date.isSameDayAs

/**
 * Sealed base for picker states; KoruSellModalPickerHidden is one of its variants.
 */
sealed class KoruSellModalPicker

fun KoruSellDateModalPicker.build(
    context: Context,
    isDarkMode: Boolean,
    onUpdatedEndDateTime: (DateTimeAction) -> Unit
): DatePickerDialog {
    // Convert anchor to a local date object
    val anchorLocalDate = selectedDateTime.asLocalDate(zoneId)

    val dialog = DatePickerDialog.newInstance(
        { _, year, month, day ->
            // WDDateTimePicker uses Calendar.JANUARY being 0, java.time.LocalDate has Month.JANUARY
            // as 1
            val newEndDate = LocalDate.of(year, month + 1, day)

            // The time of day is dropped, so the new end is midnight of the picked date in zoneId.
            onUpdatedEndDateTime(DateTimeAction.SetEndDate(newEndDate.atStartOfDay(zoneId).toInstant()))
        },
        anchorLocalDate.year,
        anchorLocalDate.monthValue - 1,
        anchorLocalDate.dayOfMonth
    )

    dialog.isThemeDark = isDarkMode

    // Limits are only set when a bound exists, and they are set at the start of that day so the
    // bound's whole day stays selectable.
    maxDate?.let {
        dialog.maxDate = Calendar.getInstance().apply {
            timeInMillis = it.startOfDayInMillis(zoneId)
        }
    }

    minDate?.let {
        dialog.minDate = Calendar.getInstance().apply {
            timeInMillis = it.startOfDayInMillis(zoneId)
        }
    }

    dialog.version = DatePickerDialog.Version.VERSION_1

    dialog.accentColor = ContextCompat.getColor(
        context,
        if (isDarkMode) R.color.colorPrimaryDark else R.color.colorPrimary
    )
    return dialog
}

fun KoruSellTimeModalPicker.build(
    context: Context,
    isDarkMode: Boolean,
    onUpdatedEndDateTime: (DateTimeAction) -> Unit
): TimePickerDialog {
    val first = minTime.atZone(zoneId)
    val last = maxTime.atZone(zoneId)
    val anchor = selectedDateTime.atZone(zoneId) ?: last
    val anchorSameDayAsFirst = anchor.isSameDayAs(first)
    val anchorSameDayAsLast = anchor.isSameDayAs(last)

    // Time limits depend on which bound's day the anchor shares. Example: with the minimum at
    // 14:30 on day A and the maximum at 09:00 on day B, an anchor on day A allows 14:30 to the end
    // of the day. An anchor on day B allows midnight to 09:00, and an anchor on any day in between
    // allows the full day.
    val (min, max) = when {
        anchorSameDayAsFirst && anchorSameDayAsLast -> {
            Pair(
                first.toLocalTime(),
                last.toLocalTime()
            )
        }
        anchorSameDayAsFirst -> {
            Pair(
                first.toLocalTime(),
                LocalTime.MAX
            )
        }
        anchorSameDayAsLast -> {
            Pair(
                LocalTime.MIN,
                last.toLocalTime()
            )
        }
        else -> {
            Pair(
                LocalTime.MIN,
                LocalTime.MAX
            )
        }
    }

    // The picked time is set as the wall clock time on the anchor's day in zoneId. The
    // last argument false selects a 12 hour clock.
    val dialog = TimePickerDialog.newInstance(
        { _, hourOfDay, minute, second ->
            val newEndDateTime = LocalDate.of(
                anchor.year,
                anchor.monthValue,
                anchor.dayOfMonth
            ).atTime(hourOfDay, minute, second).atZone(zoneId).toInstant()

            onUpdatedEndDateTime(DateTimeAction.SetEndTime(newEndDateTime))
        },
        anchor.hour,
        anchor.minute,
        false
    )

    dialog.isThemeDark = isDarkMode
    // LocalTime.MAX has 59 seconds, so the end-of-day limit is 23:59:59.
    dialog.setMaxTime(max.hour, max.minute, max.second)
    dialog.setMinTime(min.hour, min.minute, min.second)
    dialog.version = TimePickerDialog.Version.VERSION_1
    dialog.accentColor = ContextCompat.getColor(
        context,
        if (isDarkMode) R.color.colorPrimaryDark else R.color.colorPrimary
    )

    return dialog
}

/**
 * A start of day has no fraction of a second, so whole seconds times 1000 give the exact
 * millisecond value.
 */
private fun LocalDate.startOfDayInMillis(zoneId: ZoneId): Long =
    atStartOfDay(zoneId).toEpochSecond() * 1000

/**
 * The Instant is reduced to its local date first, so any time on the same day in zoneId gives the
 * same limit.
 */
private fun Instant.startOfDayInMillis(zoneId: ZoneId): Long =
    asLocalDate(zoneId).startOfDayInMillis(zoneId)

private fun Instant.asLocalDate(zoneId: ZoneId) =
    atZone(zoneId).toLocalDate()

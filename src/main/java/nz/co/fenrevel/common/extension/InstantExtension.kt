/*
 * Compares two zoned timestamps by calendar day, as seen in the receiver's time zone. The day
 * helpers feed timeReference, which labels the receiver as today, tomorrow, yesterday, future or
 * past relative to the argument.
 */
package nz.co.fenrevel.common.extension

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * The argument is moved into the receiver's zone before truncating to days. For example, 23:30 UTC
 * on the 1st is 11:30 on the 2nd at +12:00, so it matches a +12:00 time on the 2nd.
 */
fun ZonedDateTime.isSameDayAs(zonedDateTime: ZonedDateTime) =
    truncatedTo(ChronoUnit.DAYS).isEqual(
        zonedDateTime.withZoneSameInstant(zone)
            .truncatedTo(ChronoUnit.DAYS)
    )

fun ZonedDateTime.isNextDayOf(zonedDateTime: ZonedDateTime) = truncatedTo(
    ChronoUnit.DAYS
).isEqual(
    zonedDateTime.withZoneSameInstant(zone)
        .plusDays(1)
        .truncatedTo(ChronoUnit.DAYS)
)

fun ZonedDateTime.isPreviousDayOf(zonedDateTime: ZonedDateTime) = truncatedTo(
    ChronoUnit.DAYS
).isEqual(
    zonedDateTime.withZoneSameInstant(zone)
        .minusDays(1)
        .truncatedTo(ChronoUnit.DAYS)
)

fun ZonedDateTime.isFutureDayOf(zonedDateTime: ZonedDateTime) = truncatedTo(
    ChronoUnit.DAYS
).isAfter(
    zonedDateTime.withZoneSameInstant(zone)
        .truncatedTo(ChronoUnit.DAYS)
)

fun ZonedDateTime.isPastDayOf(zonedDateTime: ZonedDateTime) = truncatedTo(
    ChronoUnit.DAYS
).isBefore(
    zonedDateTime.withZoneSameInstant(zone)
        .truncatedTo(ChronoUnit.DAYS)
)

/**
 * The checks run in order, so adjacent days match before the broader future and past tests that
 * would also match them.
 */
fun ZonedDateTime.timeReference(zonedDateTime: ZonedDateTime): TimeReference {
    return when {
        isSameDayAs(zonedDateTime) -> TimeReference.TODAY
        isNextDayOf(zonedDateTime) -> TimeReference.TOMORROW
        isPreviousDayOf(zonedDateTime) -> TimeReference.YESTERDAY
        isFutureDayOf(zonedDateTime) -> TimeReference.FUTURE
        isPastDayOf(zonedDateTime) -> TimeReference.PAST
        else -> TimeReference.PAST // should not happen
    }
}

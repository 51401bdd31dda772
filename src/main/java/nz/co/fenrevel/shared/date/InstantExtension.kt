/*
 * Compares the calendar days of two ZonedDateTime values and classifies one day against the other.
 * Each check moves the argument into the receiver's zone and truncates both values to midnight
 * before comparing. Because of this, time of day is ignored, and day boundaries follow the
 * receiver's zone.
 */
package nz.co.fenrevel.shared.date

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import nz.co.fenrevel.common.extension.TimeReference

/**
 * Example: 23:00 in a UTC+12 zone and 11:00 UTC of the same instant fall on the same local day, so
 * this returns true.
 */
fun ZonedDateTime.isSameDayAs(zonedDateTime: ZonedDateTime) =
    this.truncatedTo(ChronoUnit.DAYS).isEqual(
        zonedDateTime.withZoneSameInstant(zone).truncatedTo(
            ChronoUnit.DAYS
        )
    )

fun ZonedDateTime.isNextDayOf(zonedDateTime: ZonedDateTime) =
    this.truncatedTo(ChronoUnit.DAYS).isEqual(
        zonedDateTime.withZoneSameInstant(zone).plusDays(1).truncatedTo(
            ChronoUnit.DAYS
        )
    )

fun ZonedDateTime.isPreviousDayOf(zonedDateTime: ZonedDateTime) =
    this.truncatedTo(ChronoUnit.DAYS).isEqual(
        zonedDateTime.withZoneSameInstant(zone).minusDays(1).truncatedTo(
            ChronoUnit.DAYS
        )
    )

fun ZonedDateTime.isFutureDayOf(zonedDateTime: ZonedDateTime) =
    this.truncatedTo(ChronoUnit.DAYS).isAfter(
        zonedDateTime.withZoneSameInstant(zone).truncatedTo(
            ChronoUnit.DAYS
        )
    )

fun ZonedDateTime.isPastDayOf(zonedDateTime: ZonedDateTime) =
    this.truncatedTo(ChronoUnit.DAYS).isBefore(
        zonedDateTime.withZoneSameInstant(zone).truncatedTo(
            ChronoUnit.DAYS
        )
    )

/**
 * The order of these checks matters. Tomorrow and yesterday also count as future and past days, so
 * they must be tested before the broader after and before checks.
 */
fun ZonedDateTime.timeReference(zonedDateTime: ZonedDateTime) = when {
    this.isSameDayAs(zonedDateTime) -> TimeReference.TODAY
    this.isNextDayOf(zonedDateTime) -> TimeReference.TOMORROW
    this.isPreviousDayOf(zonedDateTime) -> TimeReference.YESTERDAY
    this.isFutureDayOf(zonedDateTime) -> TimeReference.FUTURE
    this.isPastDayOf(zonedDateTime) -> TimeReference.PAST
    else -> TimeReference.PAST
}

/*
 * Counts whole days from today's local midnight, in the system zone, to the open home's start;
 * e.g. tomorrow at 10:00 is 34 hours, giving 1.
 */
package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.wrapper.model.ListingOpenHome
import java.time.LocalDate
import java.time.ZoneId

fun ListingOpenHome.daysUntilOpenHome(): Int {
    val nowInMilli = LocalDate.now().atStartOfDay()
    val startInMilli = this.start.toInstant().toEpochMilli()

    val nowInMillis = nowInMilli.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    val differenceInMillis = startInMilli - nowInMillis
    return (differenceInMillis / 1000 / 60 / 60 / 24).toInt()
}

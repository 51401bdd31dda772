/*
 * Formats an event's time as whole seconds elapsed since a session start: plain seconds up to one
 * minute, then minutes and zero-padded seconds.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.logging

import android.text.format.DateUtils

/**
 * Human-friendly timestamp formatting, relative to [sessionStartTimestamp], e.g. the logger's
 * [CarSellLogger.startTimestamp].
 */
fun CarSellLoggerEvent.formatTimestamp(sessionStartTimestamp: Long): String {
    val elapsedSeconds = ((timestamp - sessionStartTimestamp) / DateUtils.SECOND_IN_MILLIS).toInt()
    // The test is strictly greater than 60, so 60 s stays "60" while 125 s becomes "2:05".
    return if (elapsedSeconds > DateUtils.MINUTE_IN_MILLIS.let { it / DateUtils.SECOND_IN_MILLIS }) {
        "${(elapsedSeconds / 60.0).toInt()}:${(elapsedSeconds % 60).toString().padStart(2, '0')}"
    } else {
        "$elapsedSeconds"
    }
}

/*
 * Logs ad view events for one code and an optional instance. The message lambda runs only when the
 * shared FuseLogger level allows the event.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger

class FuseAdViewLogEvent(
    private val code: String,
    private val instance: FuseBaseAdViewInstance<*>?
) : FuseAdViewLogEventPrinter {
    override fun logEvent(level: FuseLogLevel, msgBuilder: () -> String) {
        if (FuseLogger.logLevel <= level) {
            val msg = msgBuilder()
            // Levels greater than DEBUG are also logged as the plain message.
            if (level > FuseLogLevel.DEBUG) {
                FuseLogger.log(level, msg)
            }
            if (FuseLogger.logLevel <= FuseLogLevel.DEBUG) {
                val printMsg = "|${code}|${instance?.instanceId ?: "<none>"}|${instance?.adViewDebugInfo() ?: "<none>"}|$msg"
                FuseLogger.log(FuseLogLevel.DEBUG, printMsg)
            }
        }
    }

    companion object {
    }
}

/*
 * Writes each debug event's tag and message through LogUtil at INFO priority.
 */
package nz.co.fenrevel.fenrevel.audience

import android.util.Log

import nz.co.fenrevel.logging.api.LogUtil

class AudienceDebugLogger {
    fun log(eventDebug: AudienceDebugLoggerEvent) {
        LogUtil.log(Log.INFO, eventDebug.tag, eventDebug.message)
    }
}

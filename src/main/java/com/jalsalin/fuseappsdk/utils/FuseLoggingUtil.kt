/*
 * A logging facade for SDK users. It sets the level on the global FuseLogger and forwards messages
 * to it, so a level change affects all later logging through FuseLogger.
 */
package com.jalsalin.fuseappsdk.utils

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger

object FuseLoggingUtil {

    /**
     * Mirrors FuseLogLevel one to one, so callers need no shared logger types.
     */
    enum class LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR,
    }

    fun setLoggingLevel(level: LogLevel) {
        FuseLogger.logLevel = (
            when (level) {
                LogLevel.VERBOSE -> FuseLogLevel.VERBOSE
                LogLevel.DEBUG -> FuseLogLevel.DEBUG
                LogLevel.INFO -> FuseLogLevel.INFO
                LogLevel.WARNING -> FuseLogLevel.WARNING
                LogLevel.ERROR -> FuseLogLevel.ERROR
            }
        )
    }

    /**
     * No verbose shorthand exists; use log with FuseLogLevel.VERBOSE.
     */
    fun d(message: String) {
        FuseLogger.debug(message)
    }

    fun i(message: String) {
        FuseLogger.info(message)
    }

    fun w(message: String) {
        FuseLogger.warn(message)
    }

    fun e(message: String) {
        FuseLogger.error(message)
    }

    fun log(
        logLevel: FuseLogLevel,
        message: String
    ) {
        FuseLogger.log(logLevel, message)
    }
}

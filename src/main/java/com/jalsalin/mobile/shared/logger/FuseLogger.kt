/*
 * Routes log messages to Napier, using the tag "FuseLogger" when the caller gives none. The
 * companion's init runs initLogger() when the companion is first used, before any logging call in
 * it. log() forwards at whatever level it is given, while debug, info, warn and error first
 * compare the shared logLevel with their own level.
 */
package com.jalsalin.mobile.shared.logger

import io.github.aakira.napier.Napier

class FuseLogger {
    companion object {
        init {
            initLogger()
        }

        /**
         * This is shared by every caller. The helper methods below print only when logLevel <=
         * their own level.
         */
        var logLevel: FuseLogLevel = FuseLogLevel.INFO

        /**
         * Unlike the helpers, this does not check logLevel. FuseAdViewLogEvent does that filtering
         * before it calls here.
         */
        fun log(level: FuseLogLevel, message: String, tag: String? = null, throwable: Throwable? = null) {
            when (level) {
                FuseLogLevel.VERBOSE -> Napier.v(message, throwable, tag ?: "FuseLogger")
                FuseLogLevel.DEBUG -> Napier.d(message, throwable, tag ?: "FuseLogger")
                FuseLogLevel.INFO -> Napier.i(message, throwable, tag ?: "FuseLogger")
                FuseLogLevel.WARNING -> Napier.w(message, throwable, tag ?: "FuseLogger")
                FuseLogLevel.ERROR -> Napier.e(message, throwable, tag ?: "FuseLogger")
            }
        }

        fun debug(message: String, tag: String? = null, throwable: Throwable? = null) {
            if (logLevel <= FuseLogLevel.DEBUG) Napier.d(message, throwable, tag ?: "FuseLogger")
        }

        fun info(message: String, tag: String? = null, throwable: Throwable? = null) {
            if (logLevel <= FuseLogLevel.INFO) Napier.i(message, throwable, tag ?: "FuseLogger")
        }

        fun warn(message: String, tag: String? = null, throwable: Throwable? = null) {
            if (logLevel <= FuseLogLevel.WARNING) Napier.w(message, throwable, tag ?: "FuseLogger")
        }

        fun error(message: String, tag: String? = null, throwable: Throwable? = null) {
            if (logLevel <= FuseLogLevel.ERROR) Napier.e(message, throwable, tag ?: "FuseLogger")
        }
    }
}

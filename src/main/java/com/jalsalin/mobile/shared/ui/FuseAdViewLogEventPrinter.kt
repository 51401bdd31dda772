/*
 * A lazy logging contract: the level defaults to DEBUG, and passing a lambda lets implementations
 * skip building the message.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.logger.FuseLogLevel

interface FuseAdViewLogEventPrinter {
    fun logEvent(level: FuseLogLevel = FuseLogLevel.DEBUG, msgBuilder: () -> String)
}

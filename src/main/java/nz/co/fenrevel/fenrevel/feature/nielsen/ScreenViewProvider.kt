/*
 * Recognises an event as a screen view and names it; track calls toScreenName only after
 * isScreenView returns true.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

import nz.co.fenrevel.common.analytics.api.LoggableEvent

interface ScreenViewProvider {
    fun isScreenView(event: LoggableEvent): Boolean
    fun toScreenName(event: LoggableEvent): String?
}

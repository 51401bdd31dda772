/*
 * Treats any event whose name starts with "open_screen" as a screen view named by its screen_name
 * parameter.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

import nz.co.fenrevel.common.analytics.api.LoggableEvent

class StandardOpenScreen: ScreenViewProvider {
    override fun isScreenView(event: LoggableEvent): Boolean {
        return event.name.startsWith("open_screen")
    }

    override fun toScreenName(event: LoggableEvent): String? {
        return event.parameters["screen_name"].toString()
    }
}

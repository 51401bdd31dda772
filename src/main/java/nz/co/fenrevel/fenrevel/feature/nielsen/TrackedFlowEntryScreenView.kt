/*
 * Treats the start event of a tracked flow as a screen view named by that flow's identifier.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.middleware.feature.TrackedFlow

class TrackedFlowEntryScreenView : ScreenViewProvider {
    override fun isScreenView(event: LoggableEvent): Boolean {
        return event.originatingEvent.let {
            it is TrackedFlow && it.isStartEvent
        }
    }

    override fun toScreenName(event: LoggableEvent): String? {
        // This unchecked cast relies on isScreenView having returned true first, otherwise it
        // throws.
        return (event.originatingEvent as TrackedFlow).identifier
    }
}

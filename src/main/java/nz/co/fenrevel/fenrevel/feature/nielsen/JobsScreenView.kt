/*
 * Treats jobs screen views as screen views and names them from the event key, so key "search"
 * gives "jobs_screen_search"; other events throw, so call isScreenView first.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.fenrevel.analytics.Screen

internal class JobsScreenView : ScreenViewProvider {
    override fun isScreenView(event: LoggableEvent) = event.originatingEvent is Screen.ScreenView.JobsScreen
    override fun toScreenName(event: LoggableEvent) : String {
        val screenKey = when (val e = event.originatingEvent) {
            is Screen.ScreenView.JobsScreen -> e.key
            else -> throw IllegalStateException()
        }
        return "jobs_screen_$screenKey"
    }
}

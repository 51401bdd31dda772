/*
 * Tests Analytics end to end, with DebugEventLogger wrapped in the screen-view and business-line
 * middleware. It checks the event names and parameters the log records for one screen view and one
 * discover action.
 */
package nz.co.fenrevel.common.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.common.analytics.eventlogger.DebugEventLogger
import nz.co.fenrevel.common.analytics.middleware.feature.screenViewMiddleware
import nz.co.fenrevel.common.analytics.middleware.parameter.businessLineMiddleware
import nz.co.fenrevel.common.analytics.middleware.withMiddleware
import nz.co.fenrevel.fenrevel.analytics.DiscoverAction
import nz.co.fenrevel.fenrevel.analytics.DiscoverEvent
import nz.co.fenrevel.motorshome.analytics.Screen
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsTest {

    @Test
    fun `a screen view and a GA4 action reach the debug event log with their properties`() {
        // ALL_LOGGED_EVENTS is reached through the class rather than an instance, so it is cleared
        // first; the test then sees only its own two events.
        DebugEventLogger.ALL_LOGGED_EVENTS.clear()
        // Dispatchers.Unconfined starts launched work right away on the calling thread, so
        // tracking does not wait on another thread before the log is read.
        val analytics = Analytics(
            eventLogger = DebugEventLogger().withMiddleware(screenViewMiddleware(), businessLineMiddleware()),
            typeMappers = emptyList(),
            coroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )

        analytics.track(Screen.ScreenView.MotorsHome)
        analytics.track(DiscoverEvent.Discover(DiscoverAction.RECENT_SEARCH_TAPPED, "Recent searches"))

        val logged = DebugEventLogger.ALL_LOGGED_EVENTS.map { it.event.name to it.event.parameters }
        // businessLineMiddleware adds business_line to each event: motors for the motors home
        // screen and root for the discover event. RECENT_SEARCH_TAPPED is logged as
        // discover_carousel_selected_item.
        assertEquals(
            listOf(
                "screen_view" to mapOf("screen_name" to "motors_home", "business_line" to "motors"),
                "discover" to mapOf(
                    "action" to "discover_carousel_selected_item",
                    "stripe_name" to "Recent searches",
                    "business_line" to "root",
                ),
            ),
            logged,
        )
    }
}

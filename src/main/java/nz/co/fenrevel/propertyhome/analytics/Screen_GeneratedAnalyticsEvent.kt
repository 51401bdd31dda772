/*
 * Turns the property home screen-view event into a loggable event and rejects every other event
 * type.
 */
package nz.co.fenrevel.propertyhome.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {

    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        when (event) {
            is Screen.ScreenView.PropertyHomeScreen -> {
                // Uses the event's own key when it is non-null, otherwise the fixed screen-view
                // key; the parameter map is always empty and the event itself is passed as user
                // data.
                return LoggableEvent(
                    key = event.key ?: "screen_view_property_home_screen",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    userData = event,
                )
            }
            else -> {
                throw IllegalArgumentException("Unrecognized event: $event")
            }
        }
    }

}

/*
 * Maps the two Screen.ScreenView singletons to LoggableEvents with an empty parameter map. Each
 * event is named by its key, or by a fixed screen_view_ name when key is null. Any other event
 * throws IllegalArgumentException.
 */
package nz.co.fenrevel.motorshome.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class Screen_GeneratedAnalyticsEvent : nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider {
    override fun toLoggableEvent(event: nz.co.fenrevel.common.analytics.api.AnalyticsEvent): nz.co.fenrevel.common.analytics.api.LoggableEvent {
        return when (event) {
            is Screen.ScreenView.MotorsHome -> {
                nz.co.fenrevel.common.analytics.api.LoggableEvent(
                    event.key ?: "screen_view_motors_home",
                    listOfNotNull<Pair<String, Any>>(
                    )
                        .toMap(),
                    event
                )
            }
            is Screen.ScreenView.ValueMyCar -> {
                nz.co.fenrevel.common.analytics.api.LoggableEvent(
                    event.key ?: "screen_view_value_my_car",
                    listOfNotNull<Pair<String, Any>>(
                    )
                        .toMap(),
                    event
                )
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}

/*
 * Converts the sell screen-view event into a loggable event with no parameters. It uses the
 * event's own key when set and screen_view_koru_sell otherwise.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
internal class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {

    /**
     * The explicit Pair type lets the empty listOfNotNull infer its element type, which gives an
     * empty map. Any event other than the KoruSell object throws IllegalArgumentException.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent =
        when (event) {
            is Screen.ScreenView.KoruSell -> LoggableEvent(
                key = event.key ?: "screen_view_koru_sell",
                parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                event = event,
            )

            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
}

/*
 * Turns the eight Screen events into loggable events. Each type check picks a default name, used
 * only when the event's key is null, and pairs it with an empty parameter map and the original
 * event. Any other event is rejected with an IllegalArgumentException, so this provider handles
 * only the ScreenView objects.
 */
package nz.co.fenrevel.search.info.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider
import nz.co.fenrevel.search.info.analytics.Screen.ScreenView.MyFenreVelDrafts
import nz.co.fenrevel.search.info.analytics.Screen.ScreenView.MyFenreVelLost
import nz.co.fenrevel.search.info.analytics.Screen.ScreenView.MyFenreVelOffers
import nz.co.fenrevel.search.info.analytics.Screen.ScreenView.MyFenreVelSelling
import nz.co.fenrevel.search.info.analytics.Screen.ScreenView.MyFenreVelSold
import nz.co.fenrevel.search.info.analytics.Screen.ScreenView.MyFenreVelUnsold
import nz.co.fenrevel.search.info.analytics.Screen.ScreenView.MyFenreVelWatchlist
import nz.co.fenrevel.search.info.analytics.Screen.ScreenView.MyFenreVelWon

/**
 * Holds no state, so one instance can serve any number of calls.
 */
@Instrumented
public class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Dispatch uses is checks against the singleton objects. For example, MyFenreVelWon with a
     * null key gives a LoggableEvent named with the won screen-view default, and its params is an
     * empty map because listOfNotNull is called with no pairs. A non-null key always replaces the
     * default name.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is MyFenreVelDrafts -> LoggableEvent(
            name = event.key ?: "screen_view_my_trade_me_drafts",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            analyticsEvent = event
        )
        is MyFenreVelLost -> LoggableEvent(
            name = event.key ?: "screen_view_my_trade_me_lost",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            analyticsEvent = event
        )
        is MyFenreVelOffers -> LoggableEvent(
            name = event.key ?: "screen_view_my_trade_me_offers",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            analyticsEvent = event
        )
        is MyFenreVelSelling -> LoggableEvent(
            name = event.key ?: "screen_view_my_trade_me_selling",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            analyticsEvent = event
        )
        is MyFenreVelSold -> LoggableEvent(
            name = event.key ?: "screen_view_my_trade_me_sold",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            analyticsEvent = event
        )
        is MyFenreVelUnsold -> LoggableEvent(
            name = event.key ?: "screen_view_my_trade_me_unsold",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            analyticsEvent = event
        )
        is MyFenreVelWatchlist -> LoggableEvent(
            name = event.key ?: "screen_view_my_trade_me_watchlist",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            analyticsEvent = event
        )
        is MyFenreVelWon -> LoggableEvent(
            name = event.key ?: "screen_view_my_trade_me_won",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            analyticsEvent = event
        )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}

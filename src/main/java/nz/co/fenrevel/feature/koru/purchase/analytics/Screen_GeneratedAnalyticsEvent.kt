/*
 * Turns each purchase-flow screen-view event into a loggable event, and throws for any event type
 * it does not know. Each branch names the event by its key when one is set, or else by a fixed
 * snake_case name. Every branch sends an empty parameter map and keeps the original event
 * attached.
 */
package nz.co.fenrevel.feature.koru.purchase.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
public class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
  /**
   * Only the five Screen.ScreenView cases listed match. Any other AnalyticsEvent reaches the else
   * branch and throws IllegalArgumentException, so a new screen event needs its own branch here.
   */
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    // For example, a BuyNow event whose key is null is logged as screen_view_buy_now, while a
    // non-null key is used as the name unchanged.
    return when(event) {
      is Screen.ScreenView.AcceptFixedOffer -> LoggableEvent(
        name = event.key ?: "screen_view_accept_fixed_offer",
        parameters = listOfNotNull<Pair<String, Any>>(
           
        ).toMap(),
        originalEvent = event
      )
      is Screen.ScreenView.BuyNow -> LoggableEvent(
        name = event.key ?: "screen_view_buy_now",
        parameters = listOfNotNull<Pair<String, Any>>(
           
        ).toMap(),
        originalEvent = event
      )
      is Screen.ScreenView.MakeAnOffer -> LoggableEvent(
        name = event.key ?: "screen_view_make_an_offer",
        parameters = listOfNotNull<Pair<String, Any>>(
           
        ).toMap(),
        originalEvent = event
      )
      is Screen.ScreenView.PlaceBid -> LoggableEvent(
        name = event.key ?: "screen_view_place_bid",
        parameters = listOfNotNull<Pair<String, Any>>(
           
        ).toMap(),
        originalEvent = event
      )
      is Screen.ScreenView.PostPurchase -> LoggableEvent(
        name = event.key ?: "screen_view_post_purchase",
        parameters = listOfNotNull<Pair<String, Any>>(
           
        ).toMap(),
        originalEvent = event
      )
      else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
  }
}

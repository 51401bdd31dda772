/*
 * Turns Screen analytics events into LoggableEvent values for the analytics layer; only the
 * listing-detail screen view is recognised, and any other event throws IllegalArgumentException.
 */
package nz.co.fenrevel.koru.listingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    return when (event) {
      is Screen.ScreenView.KoruListingDetail -> LoggableEvent(
          id = event.key ?: "screen_view_koru_listing_detail",
          params = listOfNotNull(
              event.listing?.let { "listing" to it }
          ).toMap(),
          event = event
      )

      else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
  }
}

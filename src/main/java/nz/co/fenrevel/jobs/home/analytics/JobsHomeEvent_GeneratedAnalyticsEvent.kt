/*
 * Turns each JobsHome analytics event subtype into a LoggableEvent made of a system name, a flat
 * parameter map and the original event as its origin. The system name is the event's own key when
 * it is set, and otherwise a fixed snake_case name for that subtype. Nullable fields are wrapped
 * in let so they become null pairs, and listOfNotNull drops those pairs, so a missing value never
 * shows up as a key. Any other AnalyticsEvent throws IllegalArgumentException, so each new subtype
 * needs its own branch here.
 */
package nz.co.fenrevel.jobs.home.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.collections.listOfNotNull
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
public class JobsHomeEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
  /**
   * For example, a JobsSearch with a null key and null keywords gives "jobs_search" with no
   * "keywords" entry. ScreenViewedBraze always adds "key", even when it is null, because the pair
   * itself is never null and listOfNotNull keeps it. Profile converts jobsProfileId with toInt
   * before logging it.
   */
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event)
      {
      is JobsHomeEvent.JobsSearch -> LoggableEvent(
          systemName = event.key ?: "jobs_search",
          parameters = listOfNotNull("action" to event.action.actionName, "screen_name" to event.screenName, event.keywords?.let{ Pair("keywords", it) }, event.categories?.let{ Pair("categories", it) }, event.locations?.let{ Pair("locations", it) }, event.searchQuery?.let{ Pair("search_query", it) }).toMap(),
          origin = event
        )
      is JobsHomeEvent.KeywordSearch -> LoggableEvent(
          systemName = event.key ?: "keyword_search",
          parameters = listOfNotNull("action" to event.action.actionName, "event_origin" to event.eventOrigin, "screen_name" to event.screenName, "is_user_initiated" to event.isUserInitiated, "is_trade_me_created" to event.isFenreVelCreated, event.searchQuery?.let{ Pair("search_query", it) }).toMap(),
          origin = event
        )
      is JobsHomeEvent.OpenJobsKeywordSearch -> LoggableEvent(
          systemName = event.key ?: "open_jobs_keyword_search",
          parameters = listOfNotNull("action" to event.action.actionName, "screen_name" to event.screenName, "variant" to event.variant).toMap(),
          origin = event
        )
      is JobsHomeEvent.OpenScreen -> LoggableEvent(
          systemName = event.key ?: "open_screen",
          parameters = listOfNotNull("action" to event.action.actionName, "screen_name" to event.screenName).toMap(),
          origin = event
        )
      is JobsHomeEvent.Profile -> LoggableEvent(
          systemName = event.key ?: "profile",
          parameters = listOfNotNull(event.screenName?.let{ Pair("screen_name", it) }, event.jobsProfileId?.let{ Pair("jobs_profile_id", it.toInt()) }, "action" to event.action.actionName).toMap(),
          origin = event
        )
      is JobsHomeEvent.ScreenViewedBraze -> LoggableEvent(
          systemName = event.key ?: "screen_viewed_braze",
          parameters = listOfNotNull("key" to event.key, "action" to event.action.actionName).toMap(),
          origin = event
        )
      is JobsHomeEvent.StripeAction -> LoggableEvent(
          systemName = event.key ?: "stripe_action",
          parameters = listOfNotNull("action" to event.action.actionName, "screen_name" to event.screenName, event.stripeName?.let{ Pair("stripe_name", it) }, event.listingId?.let{ Pair("listing_id", it) }).toMap(),
          origin = event
        )
      else -> throw IllegalArgumentException("Unrecognized event: $event")
      }
}

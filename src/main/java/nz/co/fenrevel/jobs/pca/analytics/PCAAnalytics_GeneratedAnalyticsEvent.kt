/*
 * Turns each PCAAnalytics event into a LoggableEvent by testing the event against each subclass in
 * turn. The event name is the event's key when that key is non-null, and a fixed snake_case
 * default otherwise. The four fields are copied into a properties map under snake_case keys, and
 * the original event is passed along with them. Any other event is rejected with an exception.
 */
package nz.co.fenrevel.jobs.pca.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class PCAAnalytics_GeneratedAnalyticsEvent : LoggableEventProvider {
  public override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    if (event is PCAAnalytics.JobsPcaTopJobsCarouselCardclick) {
      val name = event.key ?: "jobs_pca_top_jobs_carousel_cardclick"
      // The carousel click has no fields, so its properties end up as an empty map.
      val props = listOfNotNull<Pair<String, String>>().toMap()
      return LoggableEvent(name, props, event)
    }
    if (event is PCAAnalytics.JobsPcaSearchJobsBottom) {
      val name = event.key ?: "jobs_pca_search_jobs_bottom"
      // All four pairs are non-null, so listOfNotNull keeps every one. For example, a region of
      // "Auckland" becomes the entry region=Auckland.
      val props = listOfNotNull(	
          "region" to event.region,	
          "category_level1" to event.categoryLevel1,	
          "category_level2" to event.categoryLevel2,	
          "screen_name" to event.screenName	
      ).toMap()
      return LoggableEvent(name, props, event)
    }
    if (event is PCAAnalytics.JobsPcaSearchJobsTop) {
      val name = event.key ?: "jobs_pca_search_jobs_top"
      val props = listOfNotNull(	
          "region" to event.region,	
          "category_level1" to event.categoryLevel1,	
          "category_level2" to event.categoryLevel2,	
          "screen_name" to event.screenName	
      ).toMap()
      return LoggableEvent(name, props, event)
    }
    if (event is PCAAnalytics.JobsPcaSearchSalaries) {
      val name = event.key ?: "jobs_pca_search_salaries"
      val props = listOfNotNull(	
          "region" to event.region,	
          "category_level1" to event.categoryLevel1,	
          "category_level2" to event.categoryLevel2,	
          "screen_name" to event.screenName	
      ).toMap()
      return LoggableEvent(name, props, event)
    }
    if (event is PCAAnalytics.JobsPcaShare) {
      val name = event.key ?: "jobs_pca_share"
      val props = listOfNotNull(	
          "region" to event.region,	
          "category_level1" to event.categoryLevel1,	
          "category_level2" to event.categoryLevel2,	
          "screen_name" to event.screenName	
      ).toMap()
      return LoggableEvent(name, props, event)
    }
    // Reached for any AnalyticsEvent that is not one of the five PCAAnalytics subclasses, so a new
    // subclass needs its own branch above.
    throw IllegalArgumentException("Unrecognized event: $event")
  }
}

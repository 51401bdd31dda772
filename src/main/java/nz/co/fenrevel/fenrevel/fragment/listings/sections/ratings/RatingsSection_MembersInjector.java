/*
 * Static helpers that assign a RatingsSection's wrapper and analytics fields. Each method writes
 * one field directly and keeps no state of its own, so the two calls can come in either order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.ratings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class RatingsSection_MembersInjector {
  public static void injectWrapper(RatingsSection instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAnalytics(RatingsSection instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

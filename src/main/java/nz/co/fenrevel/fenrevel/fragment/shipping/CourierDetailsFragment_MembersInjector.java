/*
 * Assigns the Analytics instance to the fragment's analytics field, which this class can reach
 * because both share a package.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class CourierDetailsFragment_MembersInjector {
  public static void injectAnalytics(CourierDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

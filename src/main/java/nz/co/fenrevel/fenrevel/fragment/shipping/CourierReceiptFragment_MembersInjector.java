/*
 * Assigns an Analytics instance to CourierReceiptFragment's analytics field, which must stay
 * visible within this package for the assignment.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class CourierReceiptFragment_MembersInjector {
  public static void injectAnalytics(CourierReceiptFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

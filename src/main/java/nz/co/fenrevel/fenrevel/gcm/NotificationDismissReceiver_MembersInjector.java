/*
 * Stores the given analytics instance directly into a NotificationDismissReceiver's
 * package-visible analytics field, replacing any earlier value.
 */
package nz.co.fenrevel.fenrevel.gcm;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class NotificationDismissReceiver_MembersInjector {
  public static void injectAnalytics(NotificationDismissReceiver instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

/*
 * Static setters that write the notification handler and analytics straight into a
 * DoNotDisturbFragment's fields; they rely on those fields staying package-visible and must run
 * before the fragment's lifecycle reads them.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;

@Instrumented
public final class DoNotDisturbFragment_MembersInjector {
  public static void injectNotificationHandler(DoNotDisturbFragment instance,
      NotificationHandling notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectAnalytics(DoNotDisturbFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

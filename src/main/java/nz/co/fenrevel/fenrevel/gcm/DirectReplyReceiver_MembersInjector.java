/*
 * Assigns the API wrapper, the push notification manager and the analytics instance into the
 * matching package-visible fields of a DirectReplyReceiver. There is one static method per field,
 * with no null checks and no required order between the calls.
 */
package nz.co.fenrevel.fenrevel.gcm;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class DirectReplyReceiver_MembersInjector {
  public static void injectWrapper(DirectReplyReceiver instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectPushNotificationManager(DirectReplyReceiver instance,
      PushNotificationHandling pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectAnalytics(DirectReplyReceiver instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

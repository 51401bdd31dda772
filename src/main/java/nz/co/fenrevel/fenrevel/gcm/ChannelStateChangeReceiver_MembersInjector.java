/*
 * Static setters that store a push notification manager and a logger straight into a
 * ChannelStateChangeReceiver's package-visible fields, each call replacing any earlier value
 * without checks.
 */
package nz.co.fenrevel.fenrevel.gcm;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class ChannelStateChangeReceiver_MembersInjector {
  public static void injectPushNotificationManager(ChannelStateChangeReceiver instance,
      PushNotificationHandling pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectLogger(ChannelStateChangeReceiver instance, Logger logger) {
    instance.logger = logger;
  }
}

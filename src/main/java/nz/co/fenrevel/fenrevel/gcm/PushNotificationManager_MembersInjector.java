/*
 * Assigns each supplied dependency directly into the matching package-visible field of a
 * PushNotificationManager instance, one static method per field: the API wrapper, app preferences,
 * the registration-ID saver, remote config, analytics and the logger. The methods are independent
 * of one another and can run in any order. None checks for null, and calling one again simply
 * replaces the value stored before.
 */
package nz.co.fenrevel.fenrevel.gcm;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PushNotificationManager_MembersInjector {
  public static void injectWrapper(PushNotificationManager instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAppPreferences(PushNotificationManager instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectGcmRegistrationIdSaver(PushNotificationManager instance,
      GcmRegistrationIdSaver gcmRegistrationIdSaver) {
    instance.gcmRegistrationIdSaver = gcmRegistrationIdSaver;
  }

  public static void injectConfig(PushNotificationManager instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectAnalytics(PushNotificationManager instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLogger(PushNotificationManager instance, Logger logger) {
    instance.logger = logger;
  }
}

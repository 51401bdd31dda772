/*
 * Assigns each supplied dependency straight into the matching package-visible field of a
 * PushListenerService, one static method per field. Those fields carry @Inject in the service,
 * whose onCreate calls AndroidInjection.inject before super.onCreate, so the values are expected
 * to be in place before tokens or messages are handled. No null checks are made: whatever is
 * passed is stored, and a later call replaces the earlier value.
 */
package nz.co.fenrevel.fenrevel.gcm;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PushListenerService_MembersInjector {
  public static void injectPushNotificationManager(PushListenerService instance,
      PushNotificationHandling pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectAppPreferences(PushListenerService instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectNotificationHandler(PushListenerService instance,
      NotificationHandling notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectAppConfig(PushListenerService instance, RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectWrapper(PushListenerService instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectLogger(PushListenerService instance, Logger logger) {
    instance.logger = logger;
  }
}

/*
 * Assigns each dependency of NotificationsFragment straight into its package-private field, one
 * static method per field. No method checks its argument, so null is stored as given. Nothing here
 * sets the fragment's presenter or pushNotificationSettings, which the fragment fills itself.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.gcm.GooglePlayServicesManagerInterface;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class NotificationsFragment_MembersInjector {
  public static void injectAppPreferences(NotificationsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectWrapper(NotificationsFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAnalytics(NotificationsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNotificationHandler(NotificationsFragment instance,
      NotificationHandling notificationHandler) {
    // The fragment reads notificationHandler first thing in onResume, so this must run before the
    // fragment resumes.
    instance.notificationHandler = notificationHandler;
  }

  public static void injectGmsManager(NotificationsFragment instance,
      GooglePlayServicesManagerInterface gmsManager) {
    instance.gmsManager = gmsManager;
  }

  public static void injectLogger(NotificationsFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectSessionManager(NotificationsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}

/*
 * Puts five dependencies into a LoginActivity: a SessionManager, a FenreVelWrapper, an Analytics,
 * an Alertables and a NotificationHandler. Each static method assigns one field directly, keeps no
 * state and does not depend on the others. Call order therefore does not matter, and each call
 * overwrites whatever the field held before.
 */
package nz.co.fenrevel.fenrevel.feature.auth.login;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class LoginActivity_MembersInjector {
  public static void injectSessionManager(LoginActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectWrapper(LoginActivity instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAnalytics(LoginActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAlertables(LoginActivity instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectNotificationHandler(LoginActivity instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}

/*
 * Each static method stores one dependency into the matching lateinit field of a LoginActivity.
 * The methods are independent, so their order does not matter, and calling one again replaces the
 * earlier value. LoginActivity has its component call them before super.onCreate; reading a field
 * whose method has not run throws UninitializedPropertyAccessException.
 */
package nz.co.fenrevel.login;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginConfig;
import nz.co.fenrevel.login.api.LoginListener;
import nz.co.fenrevel.registration.api.RegistrationNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Assigns LoginActivity's nine injected fields; none is checked for null.
 */
@Instrumented
public final class LoginActivity_MembersInjector {
  public static void injectSessionManager(LoginActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The activity's authService getter reads this field, so it must be set before authService is
   * asked for.
   */
  public static void injectWrapper(LoginActivity instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAnalytics(LoginActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAlertables(LoginActivity instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectForgotPasswordNavigation(LoginActivity instance,
      ForgotPasswordNavigator forgotPasswordNavigation) {
    instance.forgotPasswordNavigation = forgotPasswordNavigation;
  }

  public static void injectRegistrationNavigation(LoginActivity instance,
      RegistrationNavigator registrationNavigation) {
    instance.registrationNavigation = registrationNavigation;
  }

  /**
   * sessionAuthority is read from this on each access.
   */
  public static void injectLoginConfigApi(LoginActivity instance, LoginConfig loginConfigApi) {
    instance.loginConfigApi = loginConfigApi;
  }

  /**
   * Told only after initSession succeeds in onLoginSuccess.
   */
  public static void injectLoginListener(LoginActivity instance, LoginListener loginListener) {
    instance.loginListener = loginListener;
  }

  public static void injectLogger(LoginActivity instance, Logger logger) {
    instance.logger = logger;
  }
}

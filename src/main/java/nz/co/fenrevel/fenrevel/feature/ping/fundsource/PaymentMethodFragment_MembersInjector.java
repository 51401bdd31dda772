/*
 * Static setters that assign four collaborators (app preferences, the wrapper, the session manager
 * and alertables) directly onto fields of a PaymentMethodFragment instance. Each method writes one
 * field and nothing else, so the calls can run in any order, and a later call replaces the value
 * an earlier one set.
 */
package nz.co.fenrevel.fenrevel.feature.ping.fundsource;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PaymentMethodFragment_MembersInjector {
  public static void injectAppPreferences(PaymentMethodFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFenreVelWrapper(PaymentMethodFragment instance,
      FenreVelWrapper fenreVelWrapper) {
    instance.fenreVelWrapper = fenreVelWrapper;
  }

  public static void injectSessionManager(PaymentMethodFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAlertables(PaymentMethodFragment instance, Alertables alertables) {
    instance.alertables = alertables;
  }
}

/*
 * Writes each injected field of a FenreVelToolbarActivity through one static setter per field.
 * Each setter assigns the instance's package-private field directly, which is why this class lives
 * in the same package.
 */
package nz.co.fenrevel.fenrevel.activity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class FenreVelToolbarActivity_MembersInjector {
  public static void injectSessionManager(FenreVelToolbarActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectWrapper(FenreVelToolbarActivity instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectLogger(FenreVelToolbarActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectLoginNavigator(FenreVelToolbarActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}

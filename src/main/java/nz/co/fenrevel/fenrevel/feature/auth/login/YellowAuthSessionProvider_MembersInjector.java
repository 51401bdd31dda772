/*
 * Two static setters that store a FenreVelWrapper and a SessionManager on an existing
 * YellowAuthSessionProvider by direct field assignment.
 */
package nz.co.fenrevel.fenrevel.feature.auth.login;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Assigns YellowAuthSessionProvider's two injected fields; neither is checked for null.
 */
@Instrumented
public final class YellowAuthSessionProvider_MembersInjector {
  public static void injectWrapper(YellowAuthSessionProvider instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  /**
   * Calling a setter again simply overwrites the earlier value, and nothing guards against repeat
   * injection.
   */
  public static void injectSessionManager(YellowAuthSessionProvider instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}

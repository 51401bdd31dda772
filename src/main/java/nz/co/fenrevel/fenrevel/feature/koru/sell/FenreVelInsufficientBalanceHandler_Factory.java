/*
 * Wraps a single session-manager provider so a handler can be built on demand through get(), or
 * directly through newInstance() when a SessionManager is already at hand.
 */
package nz.co.fenrevel.fenrevel.feature.koru.sell;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;

/**
 * Creates a new FenreVelInsufficientBalanceHandler per get(), and its only dependency is the
 * session manager.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FenreVelInsufficientBalanceHandler_Factory implements Factory<FenreVelInsufficientBalanceHandler> {
  private final Provider<SessionManager> sessionManagerProvider;

  private FenreVelInsufficientBalanceHandler_Factory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FenreVelInsufficientBalanceHandler get() {
    // The session manager is fetched when get() is called, not when the factory is created. A
    // provider that changes what it returns is therefore seen by each new handler.
    return newInstance(sessionManagerProvider.get());
  }

  public static FenreVelInsufficientBalanceHandler_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new FenreVelInsufficientBalanceHandler_Factory(sessionManagerProvider);
  }

  // There is no null check here. Whatever SessionManager is passed goes straight to the handler
  // constructor.
  public static FenreVelInsufficientBalanceHandler newInstance(SessionManager sessionManager) {
    return new FenreVelInsufficientBalanceHandler(sessionManager);
  }
}

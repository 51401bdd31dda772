/*
 * Dagger factory for RefundCartViewModel. create stores three providers, and each get fetches a
 * repository, a SessionManager and a Logger from them. It passes them to newInstance, which builds
 * a new view model. newInstance can also be called directly with ready objects, without the
 * providers.
 */
package nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Creates a RefundCartViewModel per get call from the repository, session and logger providers.
 */
@Instrumented
public final class RefundCartViewModel_Factory implements Factory<RefundCartViewModel> {
  /**
   * Providers are stored rather than instances, so nothing is resolved until get runs.
   */
  private final Provider<RefundCartRepository> refundCartRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Logger> loggerProvider;

  private RefundCartViewModel_Factory(Provider<RefundCartRepository> refundCartRepositoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<Logger> loggerProvider) {
    this.refundCartRepositoryProvider = refundCartRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RefundCartViewModel get() {
    // Each get asks all three providers again; the factory reuses nothing from an earlier call.
    return newInstance(refundCartRepositoryProvider.get(), sessionManagerProvider.get(), loggerProvider.get());
  }

  public static RefundCartViewModel_Factory create(Provider<RefundCartRepository> refundCartRepositoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<Logger> loggerProvider) {
    return new RefundCartViewModel_Factory(refundCartRepositoryProvider, sessionManagerProvider, loggerProvider);
  }

  public static RefundCartViewModel newInstance(RefundCartRepository refundCartRepository, SessionManager sessionManager, Logger logger) {
    return new RefundCartViewModel(refundCartRepository, sessionManager, logger);
  }
}

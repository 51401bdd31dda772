/*
 * Builds an InsufficientBalanceHandler for Dagger by taking a SessionManager from its provider and
 * passing it to the shared KoruModule.INSTANCE. get() keeps no result of its own, so each call
 * fetches a session manager and asks the module again. The static helper lets callers skip the
 * factory object.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.sell.di.InsufficientBalanceHandler;
import nz.co.fenrevel.session.api.SessionManager;

public final class KoruModule_ProvideInsufficientBalanceFactory implements Factory<InsufficientBalanceHandler> {
  private final Provider<SessionManager> sessionManagerProvider;

  private KoruModule_ProvideInsufficientBalanceFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public InsufficientBalanceHandler get() {
    return provideInsufficientBalance(sessionManagerProvider.get());
  }

  public static KoruModule_ProvideInsufficientBalanceFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new KoruModule_ProvideInsufficientBalanceFactory(sessionManagerProvider);
  }

  /**
   * Throws NullPointerException, rather than returning null, if the module hands back null.
   */
  public static InsufficientBalanceHandler provideInsufficientBalance(
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(KoruModule.INSTANCE.provideInsufficientBalance(sessionManager));
  }
}

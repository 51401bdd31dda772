/*
 * Dagger factory that makes a new BalanceRepository on every get(). It fetches the SessionManager
 * from its provider at that moment, so each repository gets whatever that provider returns then.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.session.api.SessionManager;

public final class BalanceRepository_Factory implements Factory<BalanceRepository> {
  private final Provider<SessionManager> sessionManagerProvider;

  public BalanceRepository_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BalanceRepository get() {
    return new BalanceRepository(sessionManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor that keeps the same provider.
   */
  public static BalanceRepository_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new BalanceRepository_Factory(sessionManagerProvider);
  }
}

/*
 * Factory that builds a new AccountViewModel on each get call, taking a SessionManager and an
 * AppConfig from their providers at that moment.
 */
package nz.co.fenrevel.fenrevel.feature.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.session.api.SessionManager;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public AccountViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AccountViewModel get() {
    // The providers are read on every call rather than at construction, so whether a dependency is
    // shared is decided by its provider, not by this factory.
    return newInstance(sessionManagerProvider.get(), appConfigProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<AppConfig> appConfigProvider) {
    return new AccountViewModel_Factory(sessionManagerProvider, appConfigProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static AccountViewModel newInstance(SessionManager sessionManager, AppConfig appConfig) {
    return new AccountViewModel(sessionManager, appConfig);
  }
}

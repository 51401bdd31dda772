/*
 * Builds AccountViewModel instances for injection: create() captures three providers, and each
 * get() asks every provider for a current value and passes them, in order, to newInstance(), which
 * calls the constructor. The factory holds no view model of its own, so every get() yields a new
 * one, while whether the session manager, config and listener are shared depends on how their
 * providers are bound.
 */
package nz.co.fenrevel.feature.account.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Stored unresolved; the session manager is fetched only when get() runs, not when the factory
   * is created.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountConfig> configProvider;

  private final Provider<AccountListener> accountListenerProvider;

  /**
   * Private so that instances come only through create().
   */
  private AccountViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<AccountConfig> configProvider,
      Provider<AccountListener> accountListenerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.configProvider = configProvider;
    this.accountListenerProvider = accountListenerProvider;
  }

  @Override
  public AccountViewModel get() {
    // Arguments are read in constructor order: session manager, config, then listener.
    return newInstance(sessionManagerProvider.get(), configProvider.get(), accountListenerProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<AccountConfig> configProvider,
      Provider<AccountListener> accountListenerProvider) {
    return new AccountViewModel_Factory(sessionManagerProvider, configProvider, accountListenerProvider);
  }

  /**
   * Static so callers already holding the dependencies can build the view model without any
   * providers.
   */
  public static AccountViewModel newInstance(SessionManager sessionManager, AccountConfig config,
      AccountListener accountListener) {
    return new AccountViewModel(sessionManager, config, accountListener);
  }
}

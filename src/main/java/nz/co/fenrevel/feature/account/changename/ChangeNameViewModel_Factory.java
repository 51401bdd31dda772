/*
 * Supplies ChangeNameViewModel instances: create() stores four providers, and get() resolves them
 * all and hands the wrapper, session manager, alertables and listener to newInstance(), which runs
 * the constructor. No view model is cached, so each get() returns a fresh object. Providers stay
 * unresolved until get(), so a provider that throws fails when a view model is requested, not when
 * the factory is built.
 */
package nz.co.fenrevel.feature.account.changename;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ChangeNameViewModel_Factory implements Factory<ChangeNameViewModel> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<AccountListener> accountListenerProvider;

  /**
   * Reachable only through create(); the parameter order here matches the order get() reads the
   * providers in.
   */
  private ChangeNameViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alertables> alertablesProvider,
      Provider<AccountListener> accountListenerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertablesProvider = alertablesProvider;
    this.accountListenerProvider = accountListenerProvider;
  }

  @Override
  public ChangeNameViewModel get() {
    // Each provider is called once per get(), left to right, so any side effects of resolving them
    // happen in this order.
    return newInstance(fenreVelWrapperProvider.get(), sessionManagerProvider.get(), alertablesProvider.get(), accountListenerProvider.get());
  }

  public static ChangeNameViewModel_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alertables> alertablesProvider,
      Provider<AccountListener> accountListenerProvider) {
    return new ChangeNameViewModel_Factory(fenreVelWrapperProvider, sessionManagerProvider, alertablesProvider, accountListenerProvider);
  }

  /**
   * Static entry point for building the view model directly from already-resolved dependencies.
   */
  public static ChangeNameViewModel newInstance(FenreVelWrapper fenreVelWrapper,
      SessionManager sessionManager, Alertables alertables, AccountListener accountListener) {
    return new ChangeNameViewModel(fenreVelWrapper, sessionManager, alertables, accountListener);
  }
}

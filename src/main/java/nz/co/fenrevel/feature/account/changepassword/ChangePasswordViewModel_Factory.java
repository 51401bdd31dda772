/*
 * Supplies ChangePasswordViewModel instances from three providers held since create(); get()
 * resolves the wrapper, alertables and listener and passes them to newInstance(), which calls the
 * constructor. Unlike the name-change factory it takes no session manager. Each get() constructs a
 * new view model, and whether the dependencies are shared is decided by their own providers.
 */
package nz.co.fenrevel.feature.account.changepassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<AccountListener> accountListenerProvider;

  /**
   * Only create() calls this, and the stored providers are final, so they never change afterwards.
   */
  private ChangePasswordViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<Alertables> alertablesProvider,
      Provider<AccountListener> accountListenerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.alertablesProvider = alertablesProvider;
    this.accountListenerProvider = accountListenerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Providers are resolved at request time, so each view model receives whatever each provider
    // returns at that moment.
    return newInstance(fenreVelWrapperProvider.get(), alertablesProvider.get(), accountListenerProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<Alertables> alertablesProvider,
      Provider<AccountListener> accountListenerProvider) {
    return new ChangePasswordViewModel_Factory(fenreVelWrapperProvider, alertablesProvider, accountListenerProvider);
  }

  /**
   * Constructs directly from supplied values, bypassing the providers entirely.
   */
  public static ChangePasswordViewModel newInstance(FenreVelWrapper fenreVelWrapper,
      Alertables alertables, AccountListener accountListener) {
    return new ChangePasswordViewModel(fenreVelWrapper, alertables, accountListener);
  }
}

/*
 * Supplies ChangePhoneViewModel instances: create() keeps providers for the wrapper, session
 * manager and alertables, and get() resolves each and forwards them to newInstance() for
 * construction. It takes no AccountListener, unlike the other view-model factories here. Nothing
 * is cached between calls, so every get() builds a fresh view model.
 */
package nz.co.fenrevel.feature.account.changephone;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ChangePhoneViewModel_Factory implements Factory<ChangePhoneViewModel> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alertables> alertablesProvider;

  /**
   * Private; callers obtain the factory through create().
   */
  private ChangePhoneViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alertables> alertablesProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public ChangePhoneViewModel get() {
    // Resolution order is wrapper, session manager, then alertables, matching the constructor.
    return newInstance(fenreVelWrapperProvider.get(), sessionManagerProvider.get(), alertablesProvider.get());
  }

  public static ChangePhoneViewModel_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alertables> alertablesProvider) {
    return new ChangePhoneViewModel_Factory(fenreVelWrapperProvider, sessionManagerProvider, alertablesProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static ChangePhoneViewModel newInstance(FenreVelWrapper fenreVelWrapper,
      SessionManager sessionManager, Alertables alertables) {
    return new ChangePhoneViewModel(fenreVelWrapper, sessionManager, alertables);
  }
}

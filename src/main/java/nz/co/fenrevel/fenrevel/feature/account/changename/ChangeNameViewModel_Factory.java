/*
 * Creates ChangeNameViewModel instances from four dependencies: analytics, the wrapper client, the
 * session manager and an alertables object. The constructor only stores the providers. get
 * resolves all four and passes them through newInstance, so each call yields a new view model
 * while the providers decide whether the dependencies themselves are shared.
 */
package nz.co.fenrevel.fenrevel.feature.account.changename;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ChangeNameViewModel_Factory implements Factory<ChangeNameViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alertables> alertablesProvider;

  /**
   * Argument order must match create and the view model constructor; all four providers have
   * distinct types, so swapping two fails to compile rather than passing the wrong object.
   */
  public ChangeNameViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alertables> alertablesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public ChangeNameViewModel get() {
    // Providers are resolved left to right, analytics first, so a provider that throws stops
    // construction before the later ones are asked.
    return newInstance(analyticsProvider.get(), fenreVelWrapperProvider.get(), sessionManagerProvider.get(), alertablesProvider.get());
  }

  /**
   * Wraps the providers without calling them, so nothing is built until get runs.
   */
  public static ChangeNameViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alertables> alertablesProvider) {
    return new ChangeNameViewModel_Factory(analyticsProvider, fenreVelWrapperProvider, sessionManagerProvider, alertablesProvider);
  }

  public static ChangeNameViewModel newInstance(Analytics analytics, FenreVelWrapper fenreVelWrapper,
      SessionManager sessionManager, Alertables alertables) {
    return new ChangeNameViewModel(analytics, fenreVelWrapper, sessionManager, alertables);
  }
}

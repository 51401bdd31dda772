/*
 * Creates MyFenreVelActivitiesViewModel objects from five injected dependencies. create wraps five
 * providers in a factory. Each later get() call asks every provider for a value and hands the
 * results to newInstance, which calls the view model constructor. newInstance also works on its
 * own, for callers that already hold the five dependencies. The provider fields are set once in
 * the private constructor and never change, so one factory can serve many get() calls.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.presentation;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.ListingsCountRepository;

@Instrumented
public final class MyFenreVelActivitiesViewModel_Factory implements Factory<MyFenreVelActivitiesViewModel> {
  /**
   * Each provider is asked on every get(), so whether two view models share a dependency depends
   * on the provider, not on this class.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<ListingsCountRepository> listingsCountRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<InstrumentationProvider> instrumentationProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Private, so create is the only way to build a factory.
   */
  private MyFenreVelActivitiesViewModel_Factory(Provider<RemoteConfig> appConfigProvider,
      Provider<ListingsCountRepository> listingsCountRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<Logger> loggerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.listingsCountRepositoryProvider = listingsCountRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.instrumentationProvider = instrumentationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MyFenreVelActivitiesViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order, and that
    // order must match the newInstance parameters.
    return newInstance(appConfigProvider.get(), listingsCountRepositoryProvider.get(), sessionManagerProvider.get(), instrumentationProvider.get(), loggerProvider.get());
  }

  public static MyFenreVelActivitiesViewModel_Factory create(
      Provider<RemoteConfig> appConfigProvider,
      Provider<ListingsCountRepository> listingsCountRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<Logger> loggerProvider) {
    return new MyFenreVelActivitiesViewModel_Factory(appConfigProvider, listingsCountRepositoryProvider, sessionManagerProvider, instrumentationProvider, loggerProvider);
  }

  public static MyFenreVelActivitiesViewModel newInstance(RemoteConfig appConfig,
      ListingsCountRepository listingsCountRepository, SessionManager sessionManager,
      InstrumentationProvider instrumentationProvider, Logger logger) {
    return new MyFenreVelActivitiesViewModel(appConfig, listingsCountRepository, sessionManager, instrumentationProvider, logger);
  }
}

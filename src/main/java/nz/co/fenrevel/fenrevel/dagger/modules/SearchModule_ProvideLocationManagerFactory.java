/*
 * Supplies the LocationManager binding from a SessionManager, RemoteConfig and Logger, passed in
 * that order to SearchModule.INSTANCE.provideLocationManager. create() captures the three
 * providers and get() resolves them. The static proxy forwards the values and rejects a null
 * result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.location.api.LocationManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SearchModule_ProvideLocationManagerFactory
    implements Factory<LocationManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers without calling them, so no session, config or logger is created until
   * get().
   */
  private SearchModule_ProvideLocationManagerFactory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<Logger> loggerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationManager get() {
    // Session first, then remote config, then logger; a failure in an earlier provider leaves the
    // later ones uncalled.
    return provideLocationManager(
        sessionManagerProvider.get(), remoteConfigProvider.get(), loggerProvider.get());
  }

  public static SearchModule_ProvideLocationManagerFactory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<Logger> loggerProvider) {
    return new SearchModule_ProvideLocationManagerFactory(
        sessionManagerProvider, remoteConfigProvider, loggerProvider);
  }

  /**
   * Proxies {@link SearchModule#provideLocationManager(SessionManager, RemoteConfig, Logger)}.
   */
  public static LocationManager provideLocationManager(
      SessionManager sessionManager, RemoteConfig remoteConfig, Logger logger) {
    // Null from the module method surfaces as a NullPointerException here, not later at the point
    // of use.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideLocationManager(sessionManager, remoteConfig, logger));
  }
}

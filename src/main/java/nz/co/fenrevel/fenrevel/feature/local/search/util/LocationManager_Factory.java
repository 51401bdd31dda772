/*
 * Builds instances of this package's LocationManager from session manager, remote config and
 * logger providers. get reads the three providers in that order on every call and hands the values
 * to newInstance, which calls the constructor; create wraps the same providers in a new factory.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.util;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;

public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<Logger> loggerProvider;

  public LocationManager_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> configProvider, Provider<Logger> loggerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocationManager get() {
    return newInstance(sessionManagerProvider.get(), configProvider.get(), loggerProvider.get());
  }

  public static LocationManager_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteConfig> configProvider, Provider<Logger> loggerProvider) {
    return new LocationManager_Factory(sessionManagerProvider, configProvider, loggerProvider);
  }

  public static LocationManager newInstance(SessionManager sessionManager, RemoteConfig config,
      Logger logger) {
    // Argument order must match the LocationManager constructor; each call returns a new instance
    // and none is cached here.
    return new LocationManager(sessionManager, config, logger);
  }
}

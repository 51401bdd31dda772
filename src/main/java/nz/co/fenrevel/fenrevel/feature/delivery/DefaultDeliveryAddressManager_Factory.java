/*
 * Builds DefaultDeliveryAddressManager objects for Dagger from four providers: remote config, the
 * wrapper, the session manager and the logger. The factory keeps the providers and resolves them
 * on each get(). The static newInstance builds a manager straight from values that are already
 * resolved. create is the static entry point that puts the four providers into a factory.
 */
package nz.co.fenrevel.fenrevel.feature.delivery;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class DefaultDeliveryAddressManager_Factory implements Factory<DefaultDeliveryAddressManager> {
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Providers are only stored here and none is called until get(), so building the factory builds
   * no dependency.
   */
  public DefaultDeliveryAddressManager_Factory(Provider<RemoteConfig> appConfigProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Logger> loggerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DefaultDeliveryAddressManager get() {
    // Each call resolves all four providers again and constructs a new manager, passing arguments
    // in the constructor's order: config, wrapper, session, logger.
    return newInstance(appConfigProvider.get(), wrapperProvider.get(), sessionManagerProvider.get(), loggerProvider.get());
  }

  public static DefaultDeliveryAddressManager_Factory create(
      Provider<RemoteConfig> appConfigProvider, Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Logger> loggerProvider) {
    return new DefaultDeliveryAddressManager_Factory(appConfigProvider, wrapperProvider, sessionManagerProvider, loggerProvider);
  }

  public static DefaultDeliveryAddressManager newInstance(RemoteConfig appConfig,
      FenreVelWrapper wrapper, SessionManager sessionManager, Logger logger) {
    return new DefaultDeliveryAddressManager(appConfig, wrapper, sessionManager, logger);
  }
}

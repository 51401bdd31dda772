/*
 * Builds a new RedirectResolver from a RemoteConfig and a Logger on every get(), asking both
 * providers each time; create() wraps the providers, while newInstance() takes the two resolved
 * objects directly.
 */
package nz.co.fenrevel.fenrevel.feature.marketinglinks;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;

public final class RedirectResolver_Factory implements Factory<RedirectResolver> {
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<Logger> loggerProvider;

  public RedirectResolver_Factory(Provider<RemoteConfig> appConfigProvider,
      Provider<Logger> loggerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RedirectResolver get() {
    // The config is resolved before the logger, matching the constructor's parameter order.
    return newInstance(appConfigProvider.get(), loggerProvider.get());
  }

  public static RedirectResolver_Factory create(Provider<RemoteConfig> appConfigProvider,
      Provider<Logger> loggerProvider) {
    return new RedirectResolver_Factory(appConfigProvider, loggerProvider);
  }

  public static RedirectResolver newInstance(RemoteConfig appConfig, Logger logger) {
    return new RedirectResolver(appConfig, logger);
  }
}

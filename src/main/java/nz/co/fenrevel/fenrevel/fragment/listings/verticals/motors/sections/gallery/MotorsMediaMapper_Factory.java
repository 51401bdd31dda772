/*
 * Supplies MotorsMediaMapper to the dependency graph. The factory holds providers for the
 * RemoteConfig and the Logger and passes one of each, in that order, to the mapper's constructor
 * through newInstance.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.gallery;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;

/**
 * Builds a motors media mapper, asking both providers again on every get call.
 */
public final class MotorsMediaMapper_Factory implements Factory<MotorsMediaMapper> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Unlike the other factories in this document, this constructor is public, so callers may build
   * the factory directly as well as through create; both paths store the same two providers.
   */
  public MotorsMediaMapper_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Logger> loggerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MotorsMediaMapper get() {
    return newInstance(remoteConfigProvider.get(), loggerProvider.get());
  }

  public static MotorsMediaMapper_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Logger> loggerProvider) {
    return new MotorsMediaMapper_Factory(remoteConfigProvider, loggerProvider);
  }

  /**
   * Takes both dependencies directly and asks no provider.
   */
  public static MotorsMediaMapper newInstance(RemoteConfig remoteConfig, Logger logger) {
    return new MotorsMediaMapper(remoteConfig, logger);
  }
}

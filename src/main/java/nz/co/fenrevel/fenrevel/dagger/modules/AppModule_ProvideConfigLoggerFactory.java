/*
 * Supplies a ConfigLogger through Dagger by delegating to AppModule.provideConfigLogger, and each
 * get call first reads a Logger from the stored provider.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.feature.navigation.intentfilter.ConfigLogger;

public final class AppModule_ProvideConfigLoggerFactory implements Factory<ConfigLogger> {
  private final Provider<Logger> loggerProvider;

  /**
   * Private, so outside code can only get an instance through the static create method.
   */
  private AppModule_ProvideConfigLoggerFactory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConfigLogger get() {
    return provideConfigLogger(loggerProvider.get());
  }

  public static AppModule_ProvideConfigLoggerFactory create(Provider<Logger> loggerProvider) {
    return new AppModule_ProvideConfigLoggerFactory(loggerProvider);
  }

  public static ConfigLogger provideConfigLogger(Logger logger) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands back a
    // null ConfigLogger.
    return Preconditions.checkNotNullFromProvides(AppModule.provideConfigLogger(logger));
  }
}

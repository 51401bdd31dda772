/*
 * Supplies a SponsorManager to a Dagger graph by passing a FenreVelWrapper and a Logger to the
 * static AppModule.provideSponsorManager. Both are resolved from their providers at each get.
 * Because that module method is static, no module instance is held. checkNotNullFromProvides
 * throws NullPointerException if the module returns null. The factory caches nothing, so each get
 * calls the module again.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.wrapper.SponsorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class AppModule_ProvideSponsorManagerFactory implements Factory<SponsorManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Logger> loggerProvider;

  public AppModule_ProvideSponsorManagerFactory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Logger> loggerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SponsorManager get() {
    return provideSponsorManager(wrapperProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideSponsorManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider, Provider<Logger> loggerProvider) {
    return new AppModule_ProvideSponsorManagerFactory(wrapperProvider, loggerProvider);
  }

  public static SponsorManager provideSponsorManager(FenreVelWrapper wrapper, Logger logger) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideSponsorManager(wrapper, logger));
  }
}

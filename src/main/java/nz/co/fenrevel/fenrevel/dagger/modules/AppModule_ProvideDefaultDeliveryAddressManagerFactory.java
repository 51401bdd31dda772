/*
 * Supplies the DefaultDeliveryAddressManagerApi binding by resolving a FenreVelWrapper and a
 * Logger and handing both to the static AppModule.provideDefaultDeliveryAddressManager. The
 * factory holds only the two providers and no module. The wrapper and logger it receives are
 * whatever those providers return at the moment get() runs.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideDefaultDeliveryAddressManagerFactory implements Factory<DefaultDeliveryAddressManagerApi> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Logger> loggerProvider;

  private AppModule_ProvideDefaultDeliveryAddressManagerFactory(Provider<FenreVelWrapper> wrapperProvider, Provider<Logger> loggerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DefaultDeliveryAddressManagerApi get() {
    // The wrapper is resolved before the logger, so if the wrapper provider throws, the logger
    // provider is never asked.
    return provideDefaultDeliveryAddressManager(wrapperProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideDefaultDeliveryAddressManagerFactory create(Provider<FenreVelWrapper> wrapperProvider, Provider<Logger> loggerProvider) {
    return new AppModule_ProvideDefaultDeliveryAddressManagerFactory(wrapperProvider, loggerProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException.
   */
  public static DefaultDeliveryAddressManagerApi provideDefaultDeliveryAddressManager(FenreVelWrapper wrapper, Logger logger) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDefaultDeliveryAddressManager(wrapper, logger));
  }
}

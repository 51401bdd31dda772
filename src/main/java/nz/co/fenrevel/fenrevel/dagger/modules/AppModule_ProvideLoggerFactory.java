/*
 * Supplies the Logger binding by passing an InstrumentationProvider, taken from its provider at
 * each get(), to the static AppModule.provideLogger. The constructor is private, so create() is
 * the only way to build the factory. The static provideLogger runs the same path without a
 * Provider.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.logging.api.Logger;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final Provider<InstrumentationProvider> instrumentationProviderProvider;

  private AppModule_ProvideLoggerFactory(Provider<InstrumentationProvider> instrumentationProviderProvider) {
    this.instrumentationProviderProvider = instrumentationProviderProvider;
  }

  @Override
  public Logger get() {
    // Nothing is cached here. Each call runs AppModule.provideLogger again, so any reuse of one
    // Logger has to come from whoever holds this factory.
    return provideLogger(instrumentationProviderProvider.get());
  }

  public static AppModule_ProvideLoggerFactory create(Provider<InstrumentationProvider> instrumentationProviderProvider) {
    return new AppModule_ProvideLoggerFactory(instrumentationProviderProvider);
  }

  public static Logger provideLogger(InstrumentationProvider instrumentationProvider) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideLogger(instrumentationProvider));
  }
}

/*
 * Supplies an InstrumentationProvider by passing a NewRelicInstrumentationService from its
 * Provider to the static AppModule.provideInstrumentationProvider, so the provider the rest of the
 * app receives is built from that service.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.instrumentation.InstrumentationProvider;
import nz.co.fenrevel.fenrevel.instrumentation.NewRelicInstrumentationService;

public final class AppModule_ProvideInstrumentationProviderFactory implements Factory<InstrumentationProvider> {
  private final Provider<NewRelicInstrumentationService> newRelicInstrumentationServiceProvider;

  public AppModule_ProvideInstrumentationProviderFactory(
      Provider<NewRelicInstrumentationService> newRelicInstrumentationServiceProvider) {
    this.newRelicInstrumentationServiceProvider = newRelicInstrumentationServiceProvider;
  }

  @Override
  public InstrumentationProvider get() {
    // The service is requested from its Provider on every get and the result is not cached here.
    return provideInstrumentationProvider(newRelicInstrumentationServiceProvider.get());
  }

  public static AppModule_ProvideInstrumentationProviderFactory create(
      Provider<NewRelicInstrumentationService> newRelicInstrumentationServiceProvider) {
    return new AppModule_ProvideInstrumentationProviderFactory(newRelicInstrumentationServiceProvider);
  }

  public static InstrumentationProvider provideInstrumentationProvider(
      NewRelicInstrumentationService newRelicInstrumentationService) {
    // A null return from the module method raises a NullPointerException instead of being handed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.provideInstrumentationProvider(newRelicInstrumentationService));
  }
}

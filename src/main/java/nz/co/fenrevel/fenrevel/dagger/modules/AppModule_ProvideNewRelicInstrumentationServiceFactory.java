/*
 * Supplies a NewRelicInstrumentationService built from a Context, an AppConfig and AppPreferences,
 * each taken from its own Provider and passed to the static
 * AppModule.provideNewRelicInstrumentationService. The InstrumentationProvider factory in this
 * package takes a Provider of this same service type as its only input.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.instrumentation.NewRelicInstrumentationService;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

public final class AppModule_ProvideNewRelicInstrumentationServiceFactory implements Factory<NewRelicInstrumentationService> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AppModule_ProvideNewRelicInstrumentationServiceFactory(
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public NewRelicInstrumentationService get() {
    // The three providers are resolved in the order Context, AppConfig, AppPreferences on each
    // call, and no instance is kept, so repeated get calls run the module method again.
    return provideNewRelicInstrumentationService(contextProvider.get(), appConfigProvider.get(), appPreferencesProvider.get());
  }

  public static AppModule_ProvideNewRelicInstrumentationServiceFactory create(
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AppModule_ProvideNewRelicInstrumentationServiceFactory(contextProvider, appConfigProvider, appPreferencesProvider);
  }

  public static NewRelicInstrumentationService provideNewRelicInstrumentationService(Context context,
      AppConfig appConfig, AppPreferences appPreferences) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideNewRelicInstrumentationService(context, appConfig, appPreferences));
  }
}

package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.preferences.api.AppPreferences;

/**
 * Calls an instance method of the module, so it keeps the module object.
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideMapSearchAppPreferencesFactory implements Factory<MapSearchAppPreferences> {
  private final AppModule module;

  private final Provider<AppPreferences> localAppPreferencesProvider;

  private AppModule_ProvideMapSearchAppPreferencesFactory(AppModule module, Provider<AppPreferences> localAppPreferencesProvider) {
    this.module = module;
    this.localAppPreferencesProvider = localAppPreferencesProvider;
  }

  @Override
  public MapSearchAppPreferences get() {
    return provideMapSearchAppPreferences(module, localAppPreferencesProvider.get());
  }

  public static AppModule_ProvideMapSearchAppPreferencesFactory create(AppModule module, Provider<AppPreferences> localAppPreferencesProvider) {
    return new AppModule_ProvideMapSearchAppPreferencesFactory(module, localAppPreferencesProvider);
  }

  public static MapSearchAppPreferences provideMapSearchAppPreferences(AppModule instance, AppPreferences localAppPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapSearchAppPreferences(localAppPreferences));
  }
}

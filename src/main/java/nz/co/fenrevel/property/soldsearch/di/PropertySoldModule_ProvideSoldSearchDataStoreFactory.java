/*
 * Supplies the SoldSearchDataStore by passing AppPreferences, taken from its provider, to the held
 * PropertySoldModule's provideSoldSearchDataStore. create fixes the module and the provider, and
 * neither changes afterwards. Each get resolves the preferences again and returns the result of a
 * fresh module call, which must not be null.
 */
package nz.co.fenrevel.property.soldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore;

@Instrumented
public final class PropertySoldModule_ProvideSoldSearchDataStoreFactory implements Factory<SoldSearchDataStore> {
  private final PropertySoldModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private PropertySoldModule_ProvideSoldSearchDataStoreFactory(PropertySoldModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SoldSearchDataStore get() {
    return provideSoldSearchDataStore(module, appPreferencesProvider.get());
  }

  public static PropertySoldModule_ProvideSoldSearchDataStoreFactory create(
      PropertySoldModule module, Provider<AppPreferences> appPreferencesProvider) {
    return new PropertySoldModule_ProvideSoldSearchDataStoreFactory(module, appPreferencesProvider);
  }

  public static SoldSearchDataStore provideSoldSearchDataStore(PropertySoldModule instance,
      AppPreferences appPreferences) {
    // A null data store from the module raises a NullPointerException here, so injected classes
    // never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideSoldSearchDataStore(appPreferences));
  }
}

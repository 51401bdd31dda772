/*
 * Dependency-injection factory for SearchAppPreferences: create wraps a provider of
 * AppPreferences, and each get call asks that provider for an instance and builds a
 * SearchAppPreferences from it through newInstance.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;

public final class SearchAppPreferences_Factory implements Factory<SearchAppPreferences> {
  private final Provider<AppPreferences> preferencesProvider;

  public SearchAppPreferences_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SearchAppPreferences get() {
    // Nothing is cached, so every call returns a distinct SearchAppPreferences.
    return newInstance(preferencesProvider.get());
  }

  public static SearchAppPreferences_Factory create(
      Provider<AppPreferences> preferencesProvider) {
    return new SearchAppPreferences_Factory(preferencesProvider);
  }

  public static SearchAppPreferences newInstance(AppPreferences preferences) {
    return new SearchAppPreferences(preferences);
  }
}

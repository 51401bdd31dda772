/*
 * Produces SearchExperimentsAppPreferences by wrapping an AppPreferences taken from a provider.
 * get() builds a new wrapper on every call, and newInstance lets callers pass the preferences in
 * directly.
 */
package nz.co.fenrevel.fenrevel.config.searchexperiments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;

public final class SearchExperimentsAppPreferences_Factory implements Factory<SearchExperimentsAppPreferences> {
  /**
   * This is the preferences.api AppPreferences, not the manager.apppreferences class that
   * AppModule_ProvideFingerprintHelperFactory uses.
   */
  private final Provider<AppPreferences> preferencesProvider;

  public SearchExperimentsAppPreferences_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SearchExperimentsAppPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static SearchExperimentsAppPreferences_Factory create(
      Provider<AppPreferences> preferencesProvider) {
    return new SearchExperimentsAppPreferences_Factory(preferencesProvider);
  }

  public static SearchExperimentsAppPreferences newInstance(AppPreferences preferences) {
    return new SearchExperimentsAppPreferences(preferences);
  }
}

/*
 * Builds SearchExperimentsAppPreferences objects from a stored AppPreferences provider. get() asks
 * that provider for an AppPreferences and passes it to newInstance, which calls the constructor.
 * create is a static shortcut for the constructor.
 */
package nz.co.fenrevel.feature.search.experiments;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.fenrevel.config.searchexperiments.SearchExperimentsAppPreferences;

@Instrumented
public final class SearchExperimentsAppPreferences_Factory implements Factory<SearchExperimentsAppPreferences> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public SearchExperimentsAppPreferences_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SearchExperimentsAppPreferences get() {
    // Nothing here caches the result, so every get() returns a new SearchExperimentsAppPreferences
    // and reads the AppPreferences provider again.
    return newInstance(appPreferencesProvider.get());
  }

  public static SearchExperimentsAppPreferences_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SearchExperimentsAppPreferences_Factory(appPreferencesProvider);
  }

  public static SearchExperimentsAppPreferences newInstance(AppPreferences appPreferences) {
    return new SearchExperimentsAppPreferences(appPreferences);
  }
}

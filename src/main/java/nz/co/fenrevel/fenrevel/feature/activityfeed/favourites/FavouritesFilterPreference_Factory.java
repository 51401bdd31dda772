/*
 * Supplies FavouritesFilterPreference objects to Dagger, built from AppPreferences. The
 * constructor is private, so create is the way to wrap a provider. Each get pulls AppPreferences
 * from that provider and passes it to newInstance, which constructs a new
 * FavouritesFilterPreference on every call.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.favourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class FavouritesFilterPreference_Factory implements Factory<FavouritesFilterPreference> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private FavouritesFilterPreference_Factory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public FavouritesFilterPreference get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static FavouritesFilterPreference_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new FavouritesFilterPreference_Factory(appPreferencesProvider);
  }

  /**
   * Builds the object directly from an AppPreferences already at hand, bypassing the provider.
   */
  public static FavouritesFilterPreference newInstance(AppPreferences appPreferences) {
    return new FavouritesFilterPreference(appPreferences);
  }
}

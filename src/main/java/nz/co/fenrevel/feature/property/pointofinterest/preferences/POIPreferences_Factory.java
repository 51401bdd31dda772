/*
 * Builds POIPreferences for Dagger injection: create stores a provider of AppPreferences, and each
 * get call pulls an AppPreferences from that provider and hands it to newInstance, which runs the
 * constructor.
 */
package nz.co.fenrevel.feature.property.pointofinterest.preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;

public final class POIPreferences_Factory implements Factory<POIPreferences> {
  private final Provider<AppPreferences> preferencesProvider;

  private POIPreferences_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public POIPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static POIPreferences_Factory create(Provider<AppPreferences> preferencesProvider) {
    return new POIPreferences_Factory(preferencesProvider);
  }

  /**
   * Static, so a caller that already holds an AppPreferences can build the object without a
   * provider.
   */
  public static POIPreferences newInstance(AppPreferences preferences) {
    return new POIPreferences(preferences);
  }
}

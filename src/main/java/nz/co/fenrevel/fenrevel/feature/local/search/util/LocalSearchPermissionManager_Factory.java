/*
 * Builds LocalSearchPermissionManager instances from a single AppPreferences provider: get reads
 * the provider and passes its value to newInstance, which calls the constructor. Each get reads
 * the provider again, so this factory reuses no manager.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;

public final class LocalSearchPermissionManager_Factory implements Factory<LocalSearchPermissionManager> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public LocalSearchPermissionManager_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LocalSearchPermissionManager get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static LocalSearchPermissionManager_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new LocalSearchPermissionManager_Factory(appPreferencesProvider);
  }

  /**
   * Direct constructor call, usable without any provider.
   */
  public static LocalSearchPermissionManager newInstance(AppPreferences appPreferences) {
    return new LocalSearchPermissionManager(appPreferences);
  }
}

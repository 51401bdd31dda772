/*
 * Supplies StrictModeManager objects to Dagger: create wraps a provider of AppPreferences, and get
 * pulls a value from it and hands it to newInstance, which calls the constructor.
 */
package nz.co.fenrevel.fenrevel.util;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class StrictModeManager_Factory implements Factory<StrictModeManager> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private StrictModeManager_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public StrictModeManager get() {
    // Each call builds a fresh StrictModeManager; whether the AppPreferences is shared depends on
    // the provider.
    return newInstance(appPreferencesProvider.get());
  }

  public static StrictModeManager_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new StrictModeManager_Factory(appPreferencesProvider);
  }

  public static StrictModeManager newInstance(AppPreferences appPreferences) {
    return new StrictModeManager(appPreferences);
  }
}

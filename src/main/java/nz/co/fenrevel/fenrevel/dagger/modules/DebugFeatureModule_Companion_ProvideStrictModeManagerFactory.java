/*
 * Supplies StrictModeManagerApi by passing AppPreferences to the companion method
 * DebugFeatureModule.Companion.provideStrictModeManager. It has the same shape as the DebugConfig
 * factory beside it and also takes a dagger.internal.Provider.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.debug.api.StrictModeManagerApi;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class DebugFeatureModule_Companion_ProvideStrictModeManagerFactory implements Factory<StrictModeManagerApi> {
  /**
   * This AppPreferences comes from manager.apppreferences, the same import
   * AppModule_ProvideNotificationHandlerFactory uses, not from preferences.api.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private DebugFeatureModule_Companion_ProvideStrictModeManagerFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public StrictModeManagerApi get() {
    // Each call resolves the preferences again and asks the companion method for a manager again.
    return provideStrictModeManager(appPreferencesProvider.get());
  }

  public static DebugFeatureModule_Companion_ProvideStrictModeManagerFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new DebugFeatureModule_Companion_ProvideStrictModeManagerFactory(appPreferencesProvider);
  }

  public static StrictModeManagerApi provideStrictModeManager(AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(DebugFeatureModule.Companion.provideStrictModeManager(appPreferences));
  }
}

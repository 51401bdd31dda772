/*
 * Supplies ThemePreferencesViewModel instances for Dagger from two providers, one for
 * AppPreferences and one for RemoteConfig. get pulls a value from each provider and hands them to
 * newInstance, which runs the view model constructor. create wraps the factory constructor, and
 * newInstance serves callers that already hold both values.
 */
package nz.co.fenrevel.fenrevel.feature.account.themepreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

public final class ThemePreferencesViewModel_Factory implements Factory<ThemePreferencesViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The RemoteConfig value from this provider reaches the view model as its second constructor
   * argument, under the name appConfig.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  public ThemePreferencesViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ThemePreferencesViewModel get() {
    return newInstance(appPreferencesProvider.get(), appConfigProvider.get());
  }

  public static ThemePreferencesViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<RemoteConfig> appConfigProvider) {
    return new ThemePreferencesViewModel_Factory(appPreferencesProvider, appConfigProvider);
  }

  public static ThemePreferencesViewModel newInstance(AppPreferences appPreferences,
      RemoteConfig appConfig) {
    return new ThemePreferencesViewModel(appPreferences, appConfig);
  }
}

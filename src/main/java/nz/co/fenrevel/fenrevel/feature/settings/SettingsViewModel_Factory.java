/*
 * Connects SettingsViewModel to the dependency graph. create keeps three providers, and get passes
 * their values to newInstance, which runs the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

/**
 * Builds a new SettingsViewModel on every get(), reading the fingerprint helper, the app
 * preferences and the fingerprint preferences from their providers at that moment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<FingerprintHelper> fingerprintHelperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FingerprintPreferences> fingerprintPreferencesProvider;

  // Private, so instances come only from create.
  private SettingsViewModel_Factory(Provider<FingerprintHelper> fingerprintHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FingerprintPreferences> fingerprintPreferencesProvider) {
    this.fingerprintHelperProvider = fingerprintHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fingerprintPreferencesProvider = fingerprintPreferencesProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Values are taken in the constructor's parameter order: fingerprint helper, app preferences,
    // then fingerprint preferences.
    return newInstance(fingerprintHelperProvider.get(), appPreferencesProvider.get(), fingerprintPreferencesProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<FingerprintHelper> fingerprintHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FingerprintPreferences> fingerprintPreferencesProvider) {
    // Returns a new factory on every call, since each one holds its own providers.
    return new SettingsViewModel_Factory(fingerprintHelperProvider, appPreferencesProvider, fingerprintPreferencesProvider);
  }

  // Skips the providers; callers pass built dependencies in constructor order.
  public static SettingsViewModel newInstance(FingerprintHelper fingerprintHelper,
      AppPreferences appPreferences, FingerprintPreferences fingerprintPreferences) {
    // Null arguments reach the constructor unchanged; no check happens here.
    return new SettingsViewModel(fingerprintHelper, appPreferences, fingerprintPreferences);
  }
}

/*
 * Exposes AppModule's FingerprintHelper provider method to Dagger. get() pulls app preferences and
 * a Context from their providers and passes them to provideFingerprintHelper, which delegates to
 * AppModule and rejects a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.FingerprintHelper;

public final class AppModule_ProvideFingerprintHelperFactory implements Factory<FingerprintHelper> {
  /**
   * This is the manager.apppreferences AppPreferences class, a different type from the
   * preferences.api AppPreferences used by the search factories.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideFingerprintHelperFactory(
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> appContextProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FingerprintHelper get() {
    return provideFingerprintHelper(appPreferencesProvider.get(), appContextProvider.get());
  }

  public static AppModule_ProvideFingerprintHelperFactory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> appContextProvider) {
    return new AppModule_ProvideFingerprintHelperFactory(appPreferencesProvider, appContextProvider);
  }

  public static FingerprintHelper provideFingerprintHelper(AppPreferences appPreferences,
      Context appContext) {
    // checkNotNullFromProvides throws if AppModule.provideFingerprintHelper returns null, so code
    // injected with a FingerprintHelper never receives null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideFingerprintHelper(appPreferences, appContext));
  }
}

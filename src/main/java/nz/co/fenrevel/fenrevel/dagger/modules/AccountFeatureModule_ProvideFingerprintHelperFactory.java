/*
 * Produces FingerprintHelper from a FingerprintPreferences and an Android Context through
 * AccountFeatureModule.provideFingerprintHelper. create keeps the module and two providers. Each
 * get() resolves the preferences first and the context second, then the static helper calls the
 * module and rejects null.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;

@Instrumented
public final class AccountFeatureModule_ProvideFingerprintHelperFactory implements Factory<FingerprintHelper> {
  private final AccountFeatureModule module;

  /**
   * Resolved into the module method's first argument, ahead of the context.
   */
  private final Provider<FingerprintPreferences> appPreferencesProvider;

  private final Provider<Context> appContextProvider;

  private AccountFeatureModule_ProvideFingerprintHelperFactory(AccountFeatureModule module,
      Provider<FingerprintPreferences> appPreferencesProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FingerprintHelper get() {
    // No helper is cached, so each call yields whatever the module returns for freshly resolved
    // preferences and context.
    return provideFingerprintHelper(module, appPreferencesProvider.get(), appContextProvider.get());
  }

  public static AccountFeatureModule_ProvideFingerprintHelperFactory create(
      AccountFeatureModule module, Provider<FingerprintPreferences> appPreferencesProvider,
      Provider<Context> appContextProvider) {
    return new AccountFeatureModule_ProvideFingerprintHelperFactory(module, appPreferencesProvider, appContextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static FingerprintHelper provideFingerprintHelper(AccountFeatureModule instance,
      FingerprintPreferences appPreferences, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintHelper(appPreferences, appContext));
  }
}

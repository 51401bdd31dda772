/*
 * Produces FingerprintPreferences by passing AppPreferences to
 * AccountFeatureModule.provideFingerprintPreferences. get() resolves AppPreferences each time and
 * forwards it through the static helper, which throws NullPointerException if the module returns
 * null.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class AccountFeatureModule_ProvideFingerprintPreferencesFactory implements Factory<FingerprintPreferences> {
  private final AccountFeatureModule module;

  /**
   * Typed with the preferences.api AppPreferences, a different type from the
   * manager.apppreferences AppPreferences taken by YellowWorkerFactory_Factory, so the two
   * providers are not interchangeable.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private AccountFeatureModule_ProvideFingerprintPreferencesFactory(AccountFeatureModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public FingerprintPreferences get() {
    return provideFingerprintPreferences(module, appPreferencesProvider.get());
  }

  /**
   * The private constructor makes this the only way to build the factory.
   */
  public static AccountFeatureModule_ProvideFingerprintPreferencesFactory create(
      AccountFeatureModule module, Provider<AppPreferences> appPreferencesProvider) {
    return new AccountFeatureModule_ProvideFingerprintPreferencesFactory(module, appPreferencesProvider);
  }

  public static FingerprintPreferences provideFingerprintPreferences(AccountFeatureModule instance,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintPreferences(appPreferences));
  }
}

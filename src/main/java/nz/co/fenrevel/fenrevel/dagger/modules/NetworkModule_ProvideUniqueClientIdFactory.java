/*
 * Dagger factory for a String binding that the network module derives from AppPreferences through
 * provideUniqueClientId. Each get() fetches AppPreferences from its provider and delegates to the
 * static method, so the value is produced by the module each time get() runs.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class NetworkModule_ProvideUniqueClientIdFactory implements Factory<String> {
  private final NetworkModule module;

  /**
   * Queried on every get(); this factory caches nothing.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private NetworkModule_ProvideUniqueClientIdFactory(NetworkModule module, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public String get() {
    return provideUniqueClientId(module, appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideUniqueClientIdFactory create(NetworkModule module, Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideUniqueClientIdFactory(module, appPreferencesProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException instead of handing a null id to
   * the caller.
   */
  public static String provideUniqueClientId(NetworkModule instance, AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueClientId(appPreferences));
  }
}

/*
 * Dagger factory that builds KoruSearchAppPreferences from a provider of AppPreferences. create
 * keeps the provider, each get call asks it for the current AppPreferences and passes that to
 * newInstance, and newInstance calls the constructor directly, so graph code and hand-written code
 * build the object the same way.
 */
package nz.co.fenrevel.koru.sdui.search.preferences;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Factory;
import dagger.internal.Provider;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class KoruSearchAppPreferences_Factory implements Factory<KoruSearchAppPreferences> {
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Private, so instances come only from create.
   */
  private KoruSearchAppPreferences_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public KoruSearchAppPreferences get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static KoruSearchAppPreferences_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new KoruSearchAppPreferences_Factory(appPreferencesProvider);
  }

  public static KoruSearchAppPreferences newInstance(AppPreferences appPreferences) {
    return new KoruSearchAppPreferences(appPreferences);
  }
}

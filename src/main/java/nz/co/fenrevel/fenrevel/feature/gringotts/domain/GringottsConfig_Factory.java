/*
 * Supplies GringottsConfig objects on demand: create stores a provider of AppPreferences, and each
 * get call draws a preferences value from it and passes it to newInstance, which builds a new
 * GringottsConfig around that value.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class GringottsConfig_Factory implements Factory<GringottsConfig> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private GringottsConfig_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GringottsConfig get() {
    // The preferences are fetched here on every call, not when create runs.
    return newInstance(appPreferencesProvider.get());
  }

  public static GringottsConfig_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new GringottsConfig_Factory(appPreferencesProvider);
  }

  public static GringottsConfig newInstance(AppPreferences appPreferences) {
    return new GringottsConfig(appPreferences);
  }
}

/*
 * Supplies SegmentAndBrazeConfig objects to Dagger: create wraps an AppPreferences provider, and
 * each get call asks that provider for a preferences object and passes it to newInstance, which
 * builds a new config.
 */
package nz.co.fenrevel.fenrevel.analytics.segment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class SegmentAndBrazeConfig_Factory implements Factory<SegmentAndBrazeConfig> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private SegmentAndBrazeConfig_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SegmentAndBrazeConfig get() {
    // A new config is built on every call, and whether the preferences object is shared across
    // calls depends on what the provider returns.
    return newInstance(appPreferencesProvider.get());
  }

  public static SegmentAndBrazeConfig_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SegmentAndBrazeConfig_Factory(appPreferencesProvider);
  }

  public static SegmentAndBrazeConfig newInstance(AppPreferences appPreferences) {
    return new SegmentAndBrazeConfig(appPreferences);
  }
}

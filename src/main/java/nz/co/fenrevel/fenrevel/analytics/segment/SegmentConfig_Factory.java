/*
 * Supplies SegmentAndBrazeConfig to the dependency graph. create wraps an AppPreferences provider,
 * and each get pulls preferences from that provider and passes them to newInstance.
 */
package nz.co.fenrevel.fenrevel.analytics.segment;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

/**
 * Dagger factory that builds a new SegmentAndBrazeConfig on each get, reading AppPreferences from the
 * provider at that time.
 */
public final class SegmentConfig_Factory implements Factory<SegmentAndBrazeConfig> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SegmentConfig_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SegmentAndBrazeConfig get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static SegmentConfig_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new SegmentConfig_Factory(appPreferencesProvider);
  }

  /**
   * Lets code that already holds AppPreferences build the config without a factory or provider.
   */
  public static SegmentAndBrazeConfig newInstance(AppPreferences appPreferences) {
    return new SegmentAndBrazeConfig(appPreferences);
  }
}

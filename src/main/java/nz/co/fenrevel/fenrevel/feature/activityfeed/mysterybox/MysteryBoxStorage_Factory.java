/*
 * Dagger factory that makes a MysteryBoxStorage backed by AppPreferences. get reads the
 * preferences provider on each call and passes the value to newInstance. Whether separate storages
 * share one preferences object therefore depends on how that provider is bound.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class MysteryBoxStorage_Factory implements Factory<MysteryBoxStorage> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private MysteryBoxStorage_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public MysteryBoxStorage get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static MysteryBoxStorage_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new MysteryBoxStorage_Factory(appPreferencesProvider);
  }

  /**
   * Static, so code that already holds an AppPreferences can build a storage without going through
   * a provider.
   */
  public static MysteryBoxStorage newInstance(AppPreferences appPreferences) {
    return new MysteryBoxStorage(appPreferences);
  }
}

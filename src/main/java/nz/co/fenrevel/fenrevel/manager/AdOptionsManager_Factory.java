/*
 * Builds AdOptionsManager instances for Dagger from four providers that are held from creation
 * onward. Callers get the factory through create. Each get call then pulls one value from every
 * provider and hands them to newInstance, which calls the constructor directly. newInstance can
 * also be used on its own when the four dependencies are already at hand.
 */
package nz.co.fenrevel.fenrevel.manager;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AdOptionsManager_Factory implements Factory<AdOptionsManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FenreVelSegmentSdk> fenreVelSegmentSdkProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private AdOptionsManager_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FenreVelSegmentSdk> fenreVelSegmentSdkProvider,
      Provider<RemoteConfig> appConfigProvider) {
    this.wrapperProvider = wrapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fenreVelSegmentSdkProvider = fenreVelSegmentSdkProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AdOptionsManager get() {
    // A new AdOptionsManager is built on every call. The arguments are passed by position, so this
    // order must match the parameter order of newInstance.
    return newInstance(wrapperProvider.get(), appPreferencesProvider.get(), fenreVelSegmentSdkProvider.get(), appConfigProvider.get());
  }

  public static AdOptionsManager_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FenreVelSegmentSdk> fenreVelSegmentSdkProvider,
      Provider<RemoteConfig> appConfigProvider) {
    // The constructor is private, so this is the only way to obtain a factory, and the providers
    // are stored exactly as given.
    return new AdOptionsManager_Factory(wrapperProvider, appPreferencesProvider, fenreVelSegmentSdkProvider, appConfigProvider);
  }

  public static AdOptionsManager newInstance(FenreVelWrapper wrapper, AppPreferences appPreferences,
      FenreVelSegmentSdk fenreVelSegmentSdk, RemoteConfig appConfig) {
    return new AdOptionsManager(wrapper, appPreferences, fenreVelSegmentSdk, appConfig);
  }
}

/*
 * Supplies ProfileLocationManager instances, each built from the RemoteConfig the stored provider
 * returns when get() is called. create() only records that provider.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class ProfileLocationManager_Factory implements Factory<ProfileLocationManager> {
  private final Provider<RemoteConfig> appConfigProvider;

  private ProfileLocationManager_Factory(Provider<RemoteConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ProfileLocationManager get() {
    // No caching happens at this level, so every call constructs a new manager. Whether managers
    // share one RemoteConfig depends on the provider passed to create().
    return newInstance(appConfigProvider.get());
  }

  public static ProfileLocationManager_Factory create(Provider<RemoteConfig> appConfigProvider) {
    return new ProfileLocationManager_Factory(appConfigProvider);
  }

  /** Proxies {@link ProfileLocationManager#ProfileLocationManager} */
  public static ProfileLocationManager newInstance(RemoteConfig appConfig) {
    return new ProfileLocationManager(appConfig);
  }
}

/*
 * Builds VehicleDetailsMapper from a RemoteConfig. create keeps the RemoteConfig provider, get
 * takes one value from it and newInstance passes it to the mapper's constructor.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

@Instrumented
public final class VehicleDetailsMapper_Factory implements Factory<VehicleDetailsMapper> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private VehicleDetailsMapper_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public VehicleDetailsMapper get() {
    // The provider is asked on every call, and each call returns a new mapper around the config it
    // gets.
    return newInstance(remoteConfigProvider.get());
  }

  public static VehicleDetailsMapper_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new VehicleDetailsMapper_Factory(remoteConfigProvider);
  }

  public static VehicleDetailsMapper newInstance(RemoteConfig remoteConfig) {
    return new VehicleDetailsMapper(remoteConfig);
  }
}

/*
 * Supplies a BeaconServiceSubConfig by fetching a RemoteConfig from its provider and passing it to
 * the module's provideBeaconServiceSubConfig$beacon_service_release method. Instances can only be
 * built through create. Each call to get() reads the provider and invokes the module again. A null
 * return from the module becomes a NullPointerException through
 * Preconditions.checkNotNullFromProvides.
 */
package nz.co.fenrevel.beaconservice.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;

@Instrumented
public final class BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory implements Factory<BeaconServiceSubConfig> {
  private final BeaconServiceModule module;

  private final Provider<RemoteConfig> configProvider;

  private BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory(
      BeaconServiceModule module, Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public BeaconServiceSubConfig get() {
    return provideBeaconServiceSubConfig$beacon_service_release(module, configProvider.get());
  }

  public static BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory create(
      BeaconServiceModule module, Provider<RemoteConfig> configProvider) {
    return new BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory(module, configProvider);
  }

  /**
   * Static, so a caller that already holds a RemoteConfig can get the sub-config without a factory
   * instance; a null module argument fails on the method call.
   */
  public static BeaconServiceSubConfig provideBeaconServiceSubConfig$beacon_service_release(
      BeaconServiceModule instance, RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconServiceSubConfig$beacon_service_release(config));
  }
}

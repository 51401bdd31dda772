/*
 * Supplies a BeaconServiceSubConfig by passing the RemoteConfig from its provider to the module's
 * provideBeaconSubConfig method. Instances come only from the static create method, and the static
 * provideBeaconSubConfig does the same work without needing a factory.
 */
package nz.co.fenrevel.beaconservice.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;

@Instrumented
public final class BeaconServiceModule_ProvideBeaconSubConfigFactory implements Factory<BeaconServiceSubConfig> {
  private final BeaconServiceModule module;

  private final Provider<RemoteConfig> configProvider;

  private BeaconServiceModule_ProvideBeaconSubConfigFactory(BeaconServiceModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public BeaconServiceSubConfig get() {
    // The provider is read on every call, so the result follows whatever RemoteConfig it returns
    // at that time.
    return provideBeaconSubConfig(module, configProvider.get());
  }

  public static BeaconServiceModule_ProvideBeaconSubConfigFactory create(BeaconServiceModule module,
      Provider<RemoteConfig> configProvider) {
    return new BeaconServiceModule_ProvideBeaconSubConfigFactory(module, configProvider);
  }

  public static BeaconServiceSubConfig provideBeaconSubConfig(BeaconServiceModule instance,
      RemoteConfig config) {
    // A null from the module method throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconSubConfig(config));
  }
}

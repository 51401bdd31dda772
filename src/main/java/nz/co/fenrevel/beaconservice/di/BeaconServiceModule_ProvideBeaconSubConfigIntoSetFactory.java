/*
 * Produces the module's beacon-related sub-config typed as the sub-config interface that the other
 * factories here also return, rather than as BeaconServiceSubConfig. The module and RemoteConfig
 * provider are fixed at construction, and the private constructor leaves create as the only way to
 * obtain a factory.
 */
package nz.co.fenrevel.beaconservice.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory exposing the module's beacon config as a FenreVelSubConfig. Every get() pulls the
 * current RemoteConfig and calls the module method again, and nothing is cached here.
 */
@Instrumented
public final class BeaconServiceModule_ProvideBeaconSubConfigIntoSetFactory implements Factory<FenreVelSubConfig> {
  /**
   * Module whose provideBeaconSubConfigIntoSet method builds the value; held for the factory's
   * whole lifetime.
   */
  private final BeaconServiceModule module;

  private final Provider<RemoteConfig> configProvider;

  private BeaconServiceModule_ProvideBeaconSubConfigIntoSetFactory(BeaconServiceModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideBeaconSubConfigIntoSet(module, configProvider.get());
  }

  public static BeaconServiceModule_ProvideBeaconSubConfigIntoSetFactory create(
      BeaconServiceModule module, Provider<RemoteConfig> configProvider) {
    return new BeaconServiceModule_ProvideBeaconSubConfigIntoSetFactory(module, configProvider);
  }

  public static FenreVelSubConfig provideBeaconSubConfigIntoSet(BeaconServiceModule instance,
      RemoteConfig config) {
    // checkNotNullFromProvides turns a null from the module method into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconSubConfigIntoSet(config));
  }
}

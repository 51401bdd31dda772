/*
 * Supplies the location FenreVelSubConfig by calling a held LocationModule with a RemoteConfig
 * fetched from its provider each time get runs. Instances are built only through create, since the
 * constructor is private. The static provide method lets callers that already hold a module and a
 * config skip the factory entirely.
 */
package nz.co.fenrevel.location.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class LocationModule_ProvideLocationSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final LocationModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private LocationModule_ProvideLocationSubConfigFactory(LocationModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    // No result is cached, so each call fetches a RemoteConfig and asks the module for a
    // sub-config again.
    return provideLocationSubConfig(module, remoteConfigProvider.get());
  }

  public static LocationModule_ProvideLocationSubConfigFactory create(LocationModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new LocationModule_ProvideLocationSubConfigFactory(module, remoteConfigProvider);
  }

  public static FenreVelSubConfig provideLocationSubConfig(
      LocationModule instance, RemoteConfig remoteConfig) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSubConfig(remoteConfig));
  }
}

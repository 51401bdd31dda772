/*
 * Provides a FenreVelSubConfig from RemoteConfig by calling provideMapSearchSubConfig on a held
 * MapSearchModule instance. A null result throws NullPointerException.
 */
package nz.co.fenrevel.mapsearch.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MapSearchModule_ProvideMapSearchSubConfigFactory implements Factory<FenreVelSubConfig> {
  /**
   * Unlike the singleton-backed modules, this module is an instance supplied at construction, so
   * the result depends on that particular object's method.
   */
  private final MapSearchModule module;

  private final Provider<RemoteConfig> configProvider;

  public MapSearchModule_ProvideMapSearchSubConfigFactory(MapSearchModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideMapSearchSubConfig(module, configProvider.get());
  }

  public static FenreVelSubConfig provideMapSearchSubConfig(MapSearchModule instance,
      RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapSearchSubConfig(config));
  }
}

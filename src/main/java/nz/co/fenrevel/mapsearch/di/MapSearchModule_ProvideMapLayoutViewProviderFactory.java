/*
 * Builds the map layout view provider for the dependency graph from one MapSearchModule held for
 * the factory's lifetime. Both get() and the static provideMapLayoutViewProvider call route to the
 * module's provider function, so either path gives the same checked result.
 */
package nz.co.fenrevel.mapsearch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.mapsearch.api.MapLayoutViewProviderApi;

/**
 * Gets the map layout's view provider from the module; each get() asks the module again.
 */
public final class MapSearchModule_ProvideMapLayoutViewProviderFactory implements Factory<MapLayoutViewProviderApi> {
  private final MapSearchModule module;

  public MapSearchModule_ProvideMapLayoutViewProviderFactory(MapSearchModule module) {
    this.module = module;
  }

  @Override
  public MapLayoutViewProviderApi get() {
    return provideMapLayoutViewProvider(module);
  }

  public static MapSearchModule_ProvideMapLayoutViewProviderFactory create(MapSearchModule module) {
    return new MapSearchModule_ProvideMapLayoutViewProviderFactory(module);
  }

  public static MapLayoutViewProviderApi provideMapLayoutViewProvider(MapSearchModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapLayoutViewProvider());
  }
}
